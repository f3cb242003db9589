package tour;

/**
 * Host of the purchase tour: told which step to lay out, when the step changes and when the tour
 * ends.
 */
public interface TourListener {

    void onShowStep1();

    void onShowStep2();

    void onShowStep3();

    void onShowStep4();

    void onShowStep5();

    void onShowStep6();

    void onStepChanged(Integer step);

    void onTourEnd();
}
