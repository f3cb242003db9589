/*
 * Holds constant tables for reading styled view attributes: int arrays of attribute resource ids,
 * and int constants that give the position of one attribute inside such an array, the form
 * obtainStyledAttributes and TypedArray.getIndex work with. The static block assigns every final
 * field once at class load, so the values stay fixed for the life of the process.
 * ConstraintBarrier passes layoutAttrIds to obtainStyledAttributes and compares each returned
 * index with barrierTypeIndex and allowsGoneWidgetIndex to pick which setting to apply.
 */
package app.ui.constraint;

// Attribute arrays and the positions of single attributes within them.
public final class ConstraintLayoutStyleable {
   /**
    * Sixty attribute ids. The position of an id here is the index that TypedArray.getIndex reports
    * for it when this array is passed to obtainStyledAttributes. Reordering, inserting or removing
    * an entry shifts every later position, so each index constant that points past the change must
    * move with it.
    */
   public static final int[] layoutAttrIds;
   /**
    * Each layoutAttrIndexN holds the number N, the position it names in layoutAttrIds, and the
    * numbering runs up to 59, the last valid position.
    */
   public static final int layoutAttrIndex0;
   public static final int layoutAttrIndex1;
   public static final int layoutAttrIndex2;
   public static final int layoutAttrIndex3;
   public static final int layoutAttrIndex4;
   /**
    * Position 5 of layoutAttrIds, which ConstraintBarrier reads as a boolean that falls back to
    * true.
    */
   public static final int allowsGoneWidgetIndex;
   /**
    * Position 6 of layoutAttrIds, which ConstraintBarrier reads as an int and hands to setType; a
    * stored 5, for example, resolves to absolute type 0 in a left-to-right layout and 1 in a
    * right-to-left one.
    */
   public static final int barrierTypeIndex;
   /**
    * Position 7 of layoutAttrIds has no named constant in this class, so the named positions jump
    * from 6 to 8 here.
    */
   public static final int layoutAttrIndex8;
   public static final int layoutAttrIndex9;
   public static final int layoutAttrIndex10;
   public static final int layoutAttrIndex11;
   public static final int layoutAttrIndex12;
   public static final int layoutAttrIndex13;
   public static final int layoutAttrIndex14;
   public static final int layoutAttrIndex15;
   public static final int layoutAttrIndex16;
   public static final int layoutAttrIndex17;
   public static final int layoutAttrIndex18;
   public static final int layoutAttrIndex19;
   public static final int layoutAttrIndex20;
   public static final int layoutAttrIndex21;
   public static final int layoutAttrIndex22;
   public static final int layoutAttrIndex23;
   public static final int layoutAttrIndex24;
   public static final int layoutAttrIndex25;
   public static final int layoutAttrIndex26;
   public static final int layoutAttrIndex27;
   public static final int layoutAttrIndex28;
   public static final int layoutAttrIndex29;
   public static final int layoutAttrIndex30;
   public static final int layoutAttrIndex31;
   public static final int layoutAttrIndex32;
   public static final int layoutAttrIndex33;
   public static final int layoutAttrIndex34;
   public static final int layoutAttrIndex35;
   public static final int layoutAttrIndex36;
   public static final int layoutAttrIndex37;
   public static final int layoutAttrIndex38;
   public static final int layoutAttrIndex39;
   public static final int layoutAttrIndex40;
   public static final int layoutAttrIndex41;
   public static final int layoutAttrIndex42;
   public static final int layoutAttrIndex43;
   public static final int layoutAttrIndex44;
   public static final int layoutAttrIndex45;
   public static final int layoutAttrIndex46;
   public static final int layoutAttrIndex47;
   public static final int layoutAttrIndex48;
   public static final int layoutAttrIndex49;
   public static final int layoutAttrIndex50;
   public static final int layoutAttrIndex51;
   public static final int layoutAttrIndex52;
   public static final int layoutAttrIndex53;
   public static final int layoutAttrIndex54;
   public static final int layoutAttrIndex55;
   public static final int layoutAttrIndex56;
   public static final int layoutAttrIndex57;
   public static final int layoutAttrIndex58;
   public static final int layoutAttrIndex59;
   /**
    * Two attribute ids with no position constants of their own in this class.
    */
   public static final int[] barrierAttrIdsArray;
   /**
    * Eighty ids, indexed by the extendedAttrIndexN constants. Many ids are shared with
    * layoutAttrIds but sit at different positions: 2130968648 is at position 5 there and 27 here,
    * and 2130969009 is at 10 there and 31 here. An index obtained with one array must therefore
    * not be compared with constants meant for the other.
    */
   public static final int[] layoutAttrIdsExtendedArray;
   /**
    * Each extendedAttrIndexN holds N; this first run covers positions 0 to 8 of
    * layoutAttrIdsExtendedArray.
    */
   public static final int extendedAttrIndex0;
   public static final int extendedAttrIndex1;
   public static final int extendedAttrIndex2;
   public static final int extendedAttrIndex3;
   public static final int extendedAttrIndex4;
   public static final int extendedAttrIndex5;
   public static final int extendedAttrIndex6;
   public static final int extendedAttrIndex7;
   public static final int extendedAttrIndex8;
   /**
    * Positions 9 to 12 have no constant, so the run resumes at 13.
    */
   public static final int extendedAttrIndex13;
   public static final int extendedAttrIndex14;
   public static final int extendedAttrIndex15;
   public static final int extendedAttrIndex16;
   public static final int extendedAttrIndex17;
   public static final int extendedAttrIndex18;
   public static final int extendedAttrIndex19;
   public static final int extendedAttrIndex20;
   public static final int extendedAttrIndex21;
   public static final int extendedAttrIndex22;
   public static final int extendedAttrIndex23;
   public static final int extendedAttrIndex24;
   public static final int extendedAttrIndex25;
   public static final int extendedAttrIndex26;
   public static final int extendedAttrIndex27;
   public static final int extendedAttrIndex28;
   public static final int extendedAttrIndex29;
   public static final int extendedAttrIndex30;
   /**
    * Positions 31 and 32 have no constant either; the run resumes at 33 and continues through 79,
    * the last position of the 80-entry array.
    */
   public static final int extendedAttrIndex33;
   public static final int extendedAttrIndex34;
   public static final int extendedAttrIndex35;
   public static final int extendedAttrIndex36;
   public static final int extendedAttrIndex37;
   public static final int extendedAttrIndex38;
   public static final int extendedAttrIndex39;
   public static final int extendedAttrIndex40;
   public static final int extendedAttrIndex41;
   public static final int extendedAttrIndex42;
   public static final int extendedAttrIndex43;
   public static final int extendedAttrIndex44;
   public static final int extendedAttrIndex45;
   public static final int extendedAttrIndex46;
   public static final int extendedAttrIndex47;
   public static final int extendedAttrIndex48;
   public static final int extendedAttrIndex49;
   public static final int extendedAttrIndex50;
   public static final int extendedAttrIndex51;
   public static final int extendedAttrIndex52;
   public static final int extendedAttrIndex53;
   public static final int extendedAttrIndex54;
   public static final int extendedAttrIndex55;
   public static final int extendedAttrIndex56;
   public static final int extendedAttrIndex57;
   public static final int extendedAttrIndex58;
   public static final int extendedAttrIndex59;
   public static final int extendedAttrIndex60;
   public static final int extendedAttrIndex61;
   public static final int extendedAttrIndex62;
   public static final int extendedAttrIndex63;
   public static final int extendedAttrIndex64;
   public static final int extendedAttrIndex65;
   public static final int extendedAttrIndex66;
   public static final int extendedAttrIndex67;
   public static final int extendedAttrIndex68;
   public static final int extendedAttrIndex69;
   public static final int extendedAttrIndex70;
   public static final int extendedAttrIndex71;
   public static final int extendedAttrIndex72;
   public static final int extendedAttrIndex73;
   public static final int extendedAttrIndex74;
   public static final int extendedAttrIndex75;
   public static final int extendedAttrIndex76;
   public static final int extendedAttrIndex77;
   public static final int extendedAttrIndex78;
   public static final int extendedAttrIndex79;
   /**
    * A one-entry array whose only id is also the first entry of layoutAttrIds and of
    * layoutAttrIdsExtendedArray.
    */
   public static final int[] androidAttrId;

   static {
      // The static block sets each position constant to the number in its name and assigns the
      // arrays at its end; no constant is computed from an array, so this order has no effect on
      // the values.
      layoutAttrIndex0 = 0;
      layoutAttrIndex1 = 1;
      layoutAttrIndex2 = 2;
      layoutAttrIndex3 = 3;
      layoutAttrIndex4 = 4;
      // allowsGoneWidgetIndex and barrierTypeIndex take positions 5 and 6 in place of
      // layoutAttrIndex5 and layoutAttrIndex6, which this class does not declare.
      allowsGoneWidgetIndex = 5;
      barrierTypeIndex = 6;
      layoutAttrIndex8 = 8;
      layoutAttrIndex9 = 9;
      layoutAttrIndex10 = 10;
      layoutAttrIndex11 = 11;
      layoutAttrIndex12 = 12;
      layoutAttrIndex13 = 13;
      layoutAttrIndex14 = 14;
      layoutAttrIndex15 = 15;
      layoutAttrIndex16 = 16;
      layoutAttrIndex17 = 17;
      layoutAttrIndex18 = 18;
      layoutAttrIndex19 = 19;
      layoutAttrIndex20 = 20;
      layoutAttrIndex21 = 21;
      layoutAttrIndex22 = 22;
      layoutAttrIndex23 = 23;
      layoutAttrIndex24 = 24;
      layoutAttrIndex25 = 25;
      layoutAttrIndex26 = 26;
      layoutAttrIndex27 = 27;
      layoutAttrIndex28 = 28;
      layoutAttrIndex29 = 29;
      layoutAttrIndex30 = 30;
      layoutAttrIndex31 = 31;
      layoutAttrIndex32 = 32;
      layoutAttrIndex33 = 33;
      layoutAttrIndex34 = 34;
      layoutAttrIndex35 = 35;
      layoutAttrIndex36 = 36;
      layoutAttrIndex37 = 37;
      layoutAttrIndex38 = 38;
      layoutAttrIndex39 = 39;
      layoutAttrIndex40 = 40;
      layoutAttrIndex41 = 41;
      layoutAttrIndex42 = 42;
      layoutAttrIndex43 = 43;
      layoutAttrIndex44 = 44;
      layoutAttrIndex45 = 45;
      layoutAttrIndex46 = 46;
      layoutAttrIndex47 = 47;
      layoutAttrIndex48 = 48;
      layoutAttrIndex49 = 49;
      layoutAttrIndex50 = 50;
      layoutAttrIndex51 = 51;
      layoutAttrIndex52 = 52;
      layoutAttrIndex53 = 53;
      layoutAttrIndex54 = 54;
      layoutAttrIndex55 = 55;
      layoutAttrIndex56 = 56;
      layoutAttrIndex57 = 57;
      layoutAttrIndex58 = 58;
      layoutAttrIndex59 = 59;
      // Extended positions follow the same rule: the suffix equals the value.
      extendedAttrIndex0 = 0;
      extendedAttrIndex1 = 1;
      extendedAttrIndex2 = 2;
      extendedAttrIndex3 = 3;
      extendedAttrIndex4 = 4;
      extendedAttrIndex5 = 5;
      extendedAttrIndex6 = 6;
      extendedAttrIndex7 = 7;
      extendedAttrIndex8 = 8;
      // No constants are set for extended positions 9 to 12, though getIndex can still report
      // those positions when the matching attributes are present.
      extendedAttrIndex13 = 13;
      extendedAttrIndex14 = 14;
      extendedAttrIndex15 = 15;
      extendedAttrIndex16 = 16;
      extendedAttrIndex17 = 17;
      extendedAttrIndex18 = 18;
      extendedAttrIndex19 = 19;
      extendedAttrIndex20 = 20;
      extendedAttrIndex21 = 21;
      extendedAttrIndex22 = 22;
      extendedAttrIndex23 = 23;
      extendedAttrIndex24 = 24;
      extendedAttrIndex25 = 25;
      extendedAttrIndex26 = 26;
      extendedAttrIndex27 = 27;
      extendedAttrIndex28 = 28;
      extendedAttrIndex29 = 29;
      extendedAttrIndex30 = 30;
      // Positions 31 and 32 are skipped the same way.
      extendedAttrIndex33 = 33;
      extendedAttrIndex34 = 34;
      extendedAttrIndex35 = 35;
      extendedAttrIndex36 = 36;
      extendedAttrIndex37 = 37;
      extendedAttrIndex38 = 38;
      extendedAttrIndex39 = 39;
      extendedAttrIndex40 = 40;
      extendedAttrIndex41 = 41;
      extendedAttrIndex42 = 42;
      extendedAttrIndex43 = 43;
      extendedAttrIndex44 = 44;
      extendedAttrIndex45 = 45;
      extendedAttrIndex46 = 46;
      extendedAttrIndex47 = 47;
      extendedAttrIndex48 = 48;
      extendedAttrIndex49 = 49;
      extendedAttrIndex50 = 50;
      extendedAttrIndex51 = 51;
      extendedAttrIndex52 = 52;
      extendedAttrIndex53 = 53;
      extendedAttrIndex54 = 54;
      extendedAttrIndex55 = 55;
      extendedAttrIndex56 = 56;
      extendedAttrIndex57 = 57;
      extendedAttrIndex58 = 58;
      extendedAttrIndex59 = 59;
      extendedAttrIndex60 = 60;
      extendedAttrIndex61 = 61;
      extendedAttrIndex62 = 62;
      extendedAttrIndex63 = 63;
      extendedAttrIndex64 = 64;
      extendedAttrIndex65 = 65;
      extendedAttrIndex66 = 66;
      extendedAttrIndex67 = 67;
      extendedAttrIndex68 = 68;
      extendedAttrIndex69 = 69;
      extendedAttrIndex70 = 70;
      extendedAttrIndex71 = 71;
      extendedAttrIndex72 = 72;
      extendedAttrIndex73 = 73;
      extendedAttrIndex74 = 74;
      extendedAttrIndex75 = 75;
      extendedAttrIndex76 = 76;
      extendedAttrIndex77 = 77;
      extendedAttrIndex78 = 78;
      extendedAttrIndex79 = 79;
      // The ids are kept in ascending numeric order, which obtainStyledAttributes requires of its
      // attribute array. The length of 60 bounds the valid indexes to 0 through 59, matching
      // layoutAttrIndex0 to layoutAttrIndex59.
      layoutAttrIds = new int[]{16842948, 16843039, 16843040, 16843071, 16843072, 2130968648, 2130968649, 2130968708, 2130968786, 2130968787, 2130969009, 2130969010, 2130969011, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969032, 2130969033, 2130969034, 2130969035, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969069};
      // Both ids ascend, and neither appears in layoutAttrIds or layoutAttrIdsExtendedArray.
      barrierAttrIdsArray = new int[]{2130968788, 2130968854};
      // Also ascending. Positions 0, 9, 10, 11 and 12 here hold the same ids as layoutAttrIds
      // positions 0 to 4, while positions 1 to 8 and 13 to 26 hold ids absent from layoutAttrIds.
      // layoutAttrIds in turn has two ids missing here, at its positions 8 and 59.
      layoutAttrIdsExtendedArray = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968648, 2130968649, 2130968708, 2130968787, 2130969009, 2130969010, 2130969011, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969032, 2130969033, 2130969034, 2130969035, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058};
      androidAttrId = new int[]{16842948};
   }
}
