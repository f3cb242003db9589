/*
 * Groups integer constants into two sets of small indices and seven arrays of attribute
 * identifiers. Each array lists its values in ascending order. The last two entries of firstAttrs
 * equal AttrIds.primaryAttr and AttrIds.secondaryAttr.
 */
package res.id;

/**
 * Styleable identifiers.
 */
public final class StyleableIds {

  /**
   * The mode constants run 0, 1 and 2, and the flag constants run 0 and 1, so a mode and a flag
   * can hold the same number.
   */
  public static final int modeFirst = 0;
  public static final int modeSecond = 1;
  public static final int modeThird = 2;
  public static final int flagOff = 0;
  public static final int flagOn = 1;
  public static final int[] firstAttrs = {
    16843173,
    16843551,
    16844359,
    2130968620,
    2130968996,
  };
  public static final int[] secondAttrs = {
    2130968920,
    2130968921,
    2130968922,
    2130968923,
    2130968924,
    2130968925,
    2130968926,
  };
  public static final int[] thirdAttrs = {
    16844082,
    16844083,
    16844095,
    16844143,
    16844144,
    2130968918,
    2130968927,
    2130968928,
    2130968929,
    2130969396,
  };
  public static final int[] fourthAttrs = {
    16842755,
    16842960,
    16842961,
  };
  /**
   * Holds the first and third entries of fourthAttrs.
   */
  public static final int[] fifthAttrs = {
    16842755,
    16842961,
  };
  public static final int[] sixthAttrs = {
    16843165,
    16843166,
    16843169,
    16843170,
    16843171,
    16843172,
    16843265,
    16843275,
    16844048,
    16844049,
    16844050,
    16844051,
  };
  /**
   * Starts with the same value as firstAttrs.
   */
  public static final int[] seventhAttrs = {
    16843173,
    16844052,
  };
}
