package app.promo.core;

/**
 * The cross-promo step run when the main screen resumes. Its work rests on remote data, which the
 * app does not have, so there is nothing to run.
 */
public class ResumeHook {
    public static final ResumeHook DEFAULT = new ResumeHook();

    /**
     * Both arguments are ignored; a call has no effect.
     */
    public static void run(ResumeHook hook, Object arg) {
    }
}
