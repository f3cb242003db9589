/*
 * LayoutHelper branches on RIGHT and treats LEFT as its default case.
 */
package app.layout2;

public enum Side {
  LEFT, RIGHT;
}
