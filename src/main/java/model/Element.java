/*
 * Mutable named node holding a value, child nodes and optional text.
 */
package model;

public class Element {

    /**
     * Shared zero-length array used as every node's default children.
     */
    public static final Element[] EMPTY = new Element[0];

    public Object value;
    public String name;
    public Element[] children = EMPTY;
    public String text = null;

    public Element(Object v, String n) {
        this.value = v;
        this.name = n;
    }
}
