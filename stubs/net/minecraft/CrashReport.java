package net.minecraft;

/**
 * Stand-in for Minecraft's crash report, for building and testing DACL only (not in the mod's jar).
 */
public class CrashReport {

    private final Throwable exception;
    private final String title;

    private CrashReport(Throwable exception, String title) {
        this.exception = exception;
        this.title = title;
    }

    public static CrashReport forThrowable(Throwable exception, String title) {
        return new CrashReport(exception, title);
    }

    public Throwable getException() {
        return exception;
    }

    public String getTitle() {
        return title;
    }
}
