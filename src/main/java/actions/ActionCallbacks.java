package actions;

/**
 * Events of the expense tour (ExpenseTourDialog) for its host: the expense tab for step 1, the
 * create-expense screen for the later steps, which lays out the step asked for and hands its
 * positions back to the dialog. Each event does nothing unless the host overrides it.
 */
public interface ActionCallbacks {
    /** The tour ended or was skipped. */
    default void onPrimaryAction() {
    }

    /** Step 4's positions are wanted. */
    default void showOtherInfoTour() {
    }

    default void onStepChanged(int step) {
    }

    /** Back from step 2: the create screen closes, returning to step 1. */
    default void onCloseRequested() {
    }

    /** Step 1 done: the create screen opens for step 2. */
    default void onCreateClicked() {
    }

    /** Step 3's positions are wanted. */
    default void showAccountTour() {
    }

    /** Step 5's positions are wanted. */
    default void showMemoTour() {
    }

    /** Step 6's positions are wanted. */
    default void showTermTour() {
    }

    default void onActionDone() {
    }

    default void onSecondaryAction() {
    }
}
