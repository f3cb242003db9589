package h.a.a.a;

import lm.a_2;

/**
 * Stands for the sectioned list library's adapter under another shortened name: {@code z} adds a
 * section, {@code D} removes them all, {@code g} redraws; it is {@link lm.b_2}.
 */
public class b_2 extends lm.b_2 {

    public void z(a_2 section) {
        B(section);
    }

    public void D() {
        F();
    }

    public void g() {
        h();
    }
}
