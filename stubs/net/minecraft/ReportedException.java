package net.minecraft;

/**
 * Stand-in for Minecraft's exception that carries a crash report, for building and testing DACL only (not in the
 * mod's jar).
 */
public class ReportedException extends RuntimeException {

    public ReportedException(CrashReport report) {
        super(report.getTitle(), report.getException());
    }
}
