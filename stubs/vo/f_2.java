package vo;

/**
 * Stands for rxjava 1's {@code rx.Scheduler} under its shortened name.
 */
public abstract class f_2 extends reactive.Scheduler {
}
