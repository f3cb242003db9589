package keyboard;

/** Something laid out above the soft keyboard: it gets the keyboard's height as a bottom inset. */
public interface BottomInsetAware {
    void setBottomInset(int bottom);
}
