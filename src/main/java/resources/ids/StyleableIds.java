/*
 * Holds constant data only: int arrays that each list a set of attribute identifiers, and int
 * constants that give a position inside one of those arrays. A constant belongs to the array whose
 * name is its longest matching prefix, so AppBarLayout_elevation (3) is read as AppBarLayout[3],
 * which holds 2130968850. The class has no methods and no changing state. The pairing between the
 * two kinds of member rests only on names and positions, so each constant must stay below the
 * length of its array and point at the intended entry.
 */
package resources.ids;

/**
 * Attribute arrays of styleable declarations and the positions of single
 * attributes inside those arrays.
 */
public final class StyleableIds {

    /**
     * Positions 0 to 7 cover all eight entries of the AppBarLayout array further down, so
     * AppBarLayout_attr7 reads its last entry, 2130969278. These are compile-time constants, so
     * Java copies their values into each class that uses them. Changing one here has no effect on
     * those classes until they are recompiled too.
     */
    public static final int AppBarLayout_android_background = 0;
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 1;
    public static final int AppBarLayout_android_keyboardNavigationCluster = 2;
    /**
     * AppBarLayout[3] holds 2130968850. The same entry sits at position 4 of FloatingActionButton,
     * 9 of MaterialButton, 3 of NavigationView and 6 of SnackbarLayout, so each elevation constant
     * is valid only against its own array.
     */
    public static final int AppBarLayout_elevation = 3;
    public static final int AppBarLayout_attr4 = 4;
    public static final int AppBarLayout_attr5 = 5;
    public static final int AppBarLayout_attr6 = 6;
    public static final int AppBarLayout_attr7 = 7;
    /**
     * These two name positions in AppBarLayout_Layout, a separate two-entry array, not in
     * AppBarLayout. AppBarLayout_Layout_layout_scrollFlags = 0 reads 2130969070 there, while
     * AppBarLayout[0] would give 16842964 instead.
     */
    public static final int AppBarLayout_Layout_layout_scrollFlags = 0;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 1;
    /**
     * Badge_attr0 to Badge_attr6 match the seven entries of Badge one to one. An index of 7 or
     * more on that array throws ArrayIndexOutOfBoundsException.
     */
    public static final int Badge_attr0 = 0;
    public static final int Badge_attr1 = 1;
    public static final int Badge_attr2 = 2;
    public static final int Badge_attr3 = 3;
    public static final int Badge_attr4 = 4;
    public static final int Badge_attr5 = 5;
    public static final int Badge_attr6 = 6;
    /**
     * BottomSheetBehavior_Layout has thirteen entries, but the constants stop at 11, so position
     * 12 (2130969238) has no name here. Positions 11 and 12 together hold the same pair that makes
     * up the MaterialShape array.
     */
    public static final int BottomSheetBehavior_Layout_android_elevation = 0;
    /**
     * Position 1 holds 2130968642. FloatingActionButton_backgroundTint (1),
     * MaterialButton_backgroundTint (6) and SnackbarLayout_backgroundTint (4) reach the same
     * entry, each in its own array.
     */
    public static final int BottomSheetBehavior_Layout_backgroundTint = 1;
    public static final int BottomSheetBehavior_Layout_attr2 = 2;
    public static final int BottomSheetBehavior_Layout_attr3 = 3;
    public static final int BottomSheetBehavior_Layout_attr4 = 4;
    public static final int BottomSheetBehavior_Layout_attr5 = 5;
    public static final int BottomSheetBehavior_Layout_attr6 = 6;
    public static final int BottomSheetBehavior_Layout_attr7 = 7;
    public static final int BottomSheetBehavior_Layout_attr8 = 8;
    public static final int BottomSheetBehavior_Layout_attr9 = 9;
    public static final int BottomSheetBehavior_Layout_attr10 = 10;
    public static final int BottomSheetBehavior_Layout_attr11 = 11;
    /**
     * The android_-prefixed names cover positions 0 to 5, which hold the six smaller entries of
     * Chip (16842804 up to 16843237). Each later position holds a value of 2130968634 or more.
     */
    public static final int Chip_android_textAppearance = 0;
    public static final int Chip_android_textColor = 1;
    public static final int Chip_android_ellipsize = 2;
    public static final int Chip_android_maxWidth = 3;
    public static final int Chip_android_text = 4;
    /**
     * Position 5 holds 16843237, which MaterialButton also keeps at position 5. Chip's next
     * position, 6 (2130968634), has no constant in this class.
     */
    public static final int Chip_android_checkable = 5;
    /**
     * Numbering resumes at 7. Up to Chip_attr50, the positions 25 to 27, 36, 41 to 44, 46 and 48
     * also lack constants, although the array has an entry at each of them.
     */
    public static final int Chip_attr7 = 7;
    public static final int Chip_attr8 = 8;
    public static final int Chip_attr9 = 9;
    public static final int Chip_attr10 = 10;
    public static final int Chip_attr11 = 11;
    public static final int Chip_attr12 = 12;
    public static final int Chip_attr13 = 13;
    public static final int Chip_attr14 = 14;
    public static final int Chip_attr15 = 15;
    public static final int Chip_attr16 = 16;
    public static final int Chip_attr17 = 17;
    public static final int Chip_attr18 = 18;
    public static final int Chip_attr19 = 19;
    public static final int Chip_attr20 = 20;
    public static final int Chip_attr21 = 21;
    public static final int Chip_attr22 = 22;
    public static final int Chip_attr23 = 23;
    public static final int Chip_attr24 = 24;
    /**
     * Position 28 holds 2130968750, an entry that SearchView lists at its position 4.
     */
    public static final int Chip_attr28 = 28;
    public static final int Chip_attr29 = 29;
    public static final int Chip_attr30 = 30;
    public static final int Chip_attr31 = 31;
    public static final int Chip_attr32 = 32;
    public static final int Chip_attr33 = 33;
    public static final int Chip_attr34 = 34;
    public static final int Chip_attr35 = 35;
    public static final int Chip_attr37 = 37;
    public static final int Chip_attr38 = 38;
    public static final int Chip_attr39 = 39;
    public static final int Chip_attr40 = 40;
    /**
     * Position 45 holds 2130969235 and the unnamed position 46 holds 2130969238, the two entries
     * that make up MaterialShape.
     */
    public static final int Chip_attr45 = 45;
    public static final int Chip_attr47 = 47;
    public static final int Chip_attr49 = 49;
    /**
     * Chip has 51 entries, so 50 is its last valid position. Appending an entry would need a new
     * constant numbered 51. Inserting one earlier would shift every later entry by one, and each
     * constant after the insertion point would have to move with it.
     */
    public static final int Chip_attr50 = 50;
    /**
     * ChipGroup has seven entries and each of positions 0 to 6 is named. Its entry 2130969234 at
     * position 4 also appears at position 1 of MaterialButtonToggleGroup.
     */
    public static final int ChipGroup_attr0 = 0;
    public static final int ChipGroup_attr1 = 1;
    public static final int ChipGroup_attr2 = 2;
    public static final int ChipGroup_attr3 = 3;
    public static final int ChipGroup_attr4 = 4;
    public static final int ChipGroup_attr5 = 5;
    public static final int ChipGroup_attr6 = 6;
    /**
     * All seventeen entries of CollapsingToolbarLayout are named, 0 to 16. Only position 14
     * carries a descriptive name.
     */
    public static final int CollapsingToolbarLayout_attr0 = 0;
    public static final int CollapsingToolbarLayout_attr1 = 1;
    public static final int CollapsingToolbarLayout_attr2 = 2;
    public static final int CollapsingToolbarLayout_attr3 = 3;
    public static final int CollapsingToolbarLayout_attr4 = 4;
    public static final int CollapsingToolbarLayout_attr5 = 5;
    public static final int CollapsingToolbarLayout_attr6 = 6;
    public static final int CollapsingToolbarLayout_attr7 = 7;
    public static final int CollapsingToolbarLayout_attr8 = 8;
    public static final int CollapsingToolbarLayout_attr9 = 9;
    public static final int CollapsingToolbarLayout_attr10 = 10;
    public static final int CollapsingToolbarLayout_attr11 = 11;
    public static final int CollapsingToolbarLayout_attr12 = 12;
    public static final int CollapsingToolbarLayout_attr13 = 13;
    /**
     * Position 14 holds 2130969370, which ActionBar keeps at 27 and Toolbar at 21. Neither of
     * those arrays has a position constant in this class, so their positions have to be counted by
     * hand.
     */
    public static final int CollapsingToolbarLayout_title = 14;
    public static final int CollapsingToolbarLayout_attr15 = 15;
    public static final int CollapsingToolbarLayout_attr16 = 16;
    /**
     * CollapsingToolbarLayout_Layout has two entries, 2130969007 and 2130969008, read through
     * positions 0 and 1.
     */
    public static final int CollapsingToolbarLayout_Layout_attr0 = 0;
    public static final int CollapsingToolbarLayout_Layout_attr1 = 1;
    /**
     * ExtendedFloatingActionButton_Behavior_Layout holds 2130968650 at 0 and 2130968651 at 1.
     * FloatingActionButton_Behavior_Layout holds only 2130968650, so its autoHide constant is also
     * 0, but that array has no position 1.
     */
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 0;
    public static final int ExtendedFloatingActionButton_Behavior_Layout_attr1 = 1;
    /**
     * Position 0 holds 16842766. The same entry is position 0 of TextInputLayout, MenuGroup and
     * Slider, and position 1 of MenuItem.
     */
    public static final int FloatingActionButton_android_enabled = 0;
    public static final int FloatingActionButton_backgroundTint = 1;
    public static final int FloatingActionButton_backgroundTintMode = 2;
    public static final int FloatingActionButton_borderWidth = 3;
    public static final int FloatingActionButton_elevation = 4;
    /**
     * FloatingActionButton has 37 entries, but only positions 0 to 7, 28 to 32, 35 and 36 are
     * named. Positions 8 to 27 hold twenty consecutive values from 2130968889 to 2130968908, and
     * they have no constants, nor do positions 33 and 34.
     */
    public static final int FloatingActionButton_attr5 = 5;
    public static final int FloatingActionButton_attr6 = 6;
    public static final int FloatingActionButton_attr7 = 7;
    public static final int FloatingActionButton_attr28 = 28;
    public static final int FloatingActionButton_attr29 = 29;
    public static final int FloatingActionButton_attr30 = 30;
    public static final int FloatingActionButton_attr31 = 31;
    /**
     * Position 32 holds 2130969213. Chip has the same entry at 40 and MaterialButton at 16.
     */
    public static final int FloatingActionButton_attr32 = 32;
    /**
     * Positions 33 and 34, skipped just before this constant, hold the MaterialShape pair.
     * Position 36, 2130969397, is the last entry of FloatingActionButton.
     */
    public static final int FloatingActionButton_attr35 = 35;
    public static final int FloatingActionButton_attr36 = 36;
    /**
     * FloatingActionButton_Behavior_Layout has a single entry, so 0 is its only valid position.
     */
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0;
    /**
     * FlowLayout has two entries, 2130968988 and 2130969076, and both positions are named.
     */
    public static final int FlowLayout_attr0 = 0;
    public static final int FlowLayout_attr1 = 1;
    /**
     * ForegroundLinearLayout has three entries. The two android_ names read the smaller values
     * 16843017 and 16843264, and position 2 reads 2130968930.
     */
    public static final int ForegroundLinearLayout_android_foreground = 0;
    public static final int ForegroundLinearLayout_android_foregroundGravity = 1;
    public static final int ForegroundLinearLayout_attr2 = 2;
    /**
     * MaterialAutoCompleteTextView has one entry, 16843296, which SearchView lists at position 2.
     */
    public static final int MaterialAutoCompleteTextView_android_inputType = 0;
    /**
     * MaterialButton has 21 entries. Positions 17 and 18, which hold the MaterialShape pair, are
     * the only ones without a constant here.
     */
    public static final int MaterialButton_android_background = 0;
    /**
     * Positions 1 to 4 hold 16843191 to 16843194. MaterialCalendarItem lists the same four values
     * at 0 to 3, so each of its inset constants is one lower than the matching one here.
     */
    public static final int MaterialButton_android_insetLeft = 1;
    public static final int MaterialButton_android_insetRight = 2;
    public static final int MaterialButton_android_insetTop = 3;
    public static final int MaterialButton_android_insetBottom = 4;
    public static final int MaterialButton_android_checkable = 5;
    /**
     * Positions 6 and 7 hold the adjacent pair 2130968642 and 2130968643. ViewBackgroundHelper
     * holds the same pair at 1 and 2, FloatingActionButton at 1 and 2, and SnackbarLayout at 4 and
     * 5.
     */
    public static final int MaterialButton_backgroundTint = 6;
    public static final int MaterialButton_backgroundTintMode = 7;
    public static final int MaterialButton_attr8 = 8;
    public static final int MaterialButton_elevation = 9;
    public static final int MaterialButton_icon = 10;
    public static final int MaterialButton_attr11 = 11;
    public static final int MaterialButton_attr12 = 12;
    public static final int MaterialButton_attr13 = 13;
    public static final int MaterialButton_attr14 = 14;
    public static final int MaterialButton_attr15 = 15;
    public static final int MaterialButton_attr16 = 16;
    /**
     * Numbering jumps from 16 to 19 because positions 17 and 18 are left without names.
     * MaterialButton_attr20 then reads the last entry, 2130969281.
     */
    public static final int MaterialButton_attr19 = 19;
    public static final int MaterialButton_attr20 = 20;
    /**
     * MaterialCalendar has nine entries, and position 0, which holds 16843277, has no constant.
     * The named positions run from 1 to 8, the last being 2130969415.
     */
    public static final int MaterialCalendar_attr1 = 1;
    public static final int MaterialCalendar_attr2 = 2;
    public static final int MaterialCalendar_attr3 = 3;
    public static final int MaterialCalendar_attr4 = 4;
    public static final int MaterialCalendar_attr5 = 5;
    public static final int MaterialCalendar_attr6 = 6;
    public static final int MaterialCalendar_attr7 = 7;
    public static final int MaterialCalendar_attr8 = 8;
    /**
     * All ten entries of MaterialCalendarItem are named, 0 to 9. Its last entry, 2130968994, is
     * also position 19 of NavigationView.
     */
    public static final int MaterialCalendarItem_android_insetLeft = 0;
    public static final int MaterialCalendarItem_android_insetRight = 1;
    public static final int MaterialCalendarItem_android_insetTop = 2;
    public static final int MaterialCalendarItem_android_insetBottom = 3;
    public static final int MaterialCalendarItem_attr4 = 4;
    public static final int MaterialCalendarItem_attr5 = 5;
    public static final int MaterialCalendarItem_attr6 = 6;
    public static final int MaterialCalendarItem_attr7 = 7;
    public static final int MaterialCalendarItem_attr8 = 8;
    public static final int MaterialCalendarItem_attr9 = 9;
    /**
     * MaterialCheckBox and MaterialRadioButton hold the same two entries in the same order, so
     * their constants agree value for value. Position 1, 2130969398, is also the only entry of
     * SwitchMaterial.
     */
    public static final int MaterialCheckBox_attr0 = 0;
    public static final int MaterialCheckBox_attr1 = 1;
    public static final int MaterialRadioButton_attr0 = 0;
    public static final int MaterialRadioButton_attr1 = 1;
    /**
     * MaterialShape holds 2130969235 then 2130969238. The same consecutive pair appears inside
     * Chip (45, 46), MaterialButton (17, 18), FloatingActionButton (33, 34),
     * BottomSheetBehavior_Layout (11, 12), MaterialCardView (5, 6), TextInputLayout (52, 53) and
     * ShapeableImageView (0, 1). These constants match positions only in MaterialShape and
     * ShapeableImageView.
     */
    public static final int MaterialShape_attr0 = 0;
    public static final int MaterialShape_attr1 = 1;
    /**
     * MaterialTextAppearance equals MaterialTextView without its first entry. So lineHeight sits
     * at 0 here and at 1 in MaterialTextView, and both read 16844159.
     */
    public static final int MaterialTextAppearance_android_lineHeight = 0;
    public static final int MaterialTextAppearance_attr1 = 1;
    /**
     * Position 0 holds 16842804, which is also position 0 of Chip, ThemeEnforcement,
     * AppCompatTextView, AppCompatTextHelper and Tooltip.
     */
    public static final int MaterialTextView_android_textAppearance = 0;
    public static final int MaterialTextView_android_lineHeight = 1;
    public static final int MaterialTextView_attr2 = 2;
    /**
     * All 21 entries of NavigationView, 0 to 20, are named. The three android_ names at 0 to 2
     * read its only values below 2130968850.
     */
    public static final int NavigationView_android_background = 0;
    public static final int NavigationView_android_fitsSystemWindows = 1;
    /**
     * Position 2 holds 16843039, the same entry that Chip_android_maxWidth (3),
     * SnackbarLayout_android_maxWidth (0) and SearchView's position 1 reach.
     */
    public static final int NavigationView_android_maxWidth = 2;
    public static final int NavigationView_elevation = 3;
    public static final int NavigationView_attr4 = 4;
    public static final int NavigationView_attr5 = 5;
    public static final int NavigationView_attr6 = 6;
    public static final int NavigationView_attr7 = 7;
    public static final int NavigationView_attr8 = 8;
    public static final int NavigationView_attr9 = 9;
    public static final int NavigationView_attr10 = 10;
    public static final int NavigationView_attr11 = 11;
    public static final int NavigationView_attr12 = 12;
    public static final int NavigationView_attr13 = 13;
    public static final int NavigationView_attr14 = 14;
    public static final int NavigationView_attr15 = 15;
    public static final int NavigationView_attr16 = 16;
    public static final int NavigationView_attr17 = 17;
    public static final int NavigationView_attr18 = 18;
    public static final int NavigationView_attr19 = 19;
    public static final int NavigationView_attr20 = 20;
    /**
     * ScrimInsetsFrameLayout and ScrollingViewBehavior_Layout each hold a single entry, so both
     * constants must stay 0.
     */
    public static final int ScrimInsetsFrameLayout_attr0 = 0;
    public static final int ScrollingViewBehavior_Layout_attr0 = 0;
    /**
     * ShapeAppearance has ten entries, all named. Its values climb from 2130968804 to 2130968814
     * but skip 2130968809, which MaterialButton holds at position 8. Position and value therefore
     * do not differ by a fixed amount: attr4 reads 2130968808 but attr5 reads 2130968810.
     */
    public static final int ShapeAppearance_attr0 = 0;
    public static final int ShapeAppearance_attr1 = 1;
    public static final int ShapeAppearance_attr2 = 2;
    public static final int ShapeAppearance_attr3 = 3;
    public static final int ShapeAppearance_attr4 = 4;
    public static final int ShapeAppearance_attr5 = 5;
    public static final int ShapeAppearance_attr6 = 6;
    public static final int ShapeAppearance_attr7 = 7;
    public static final int ShapeAppearance_attr8 = 8;
    public static final int ShapeAppearance_attr9 = 9;
    /**
     * All eight SnackbarLayout entries are named. The descriptive names at 4 to 6 read the same
     * values as FloatingActionButton's positions 1, 2 and 4.
     */
    public static final int SnackbarLayout_android_maxWidth = 0;
    public static final int SnackbarLayout_attr1 = 1;
    public static final int SnackbarLayout_attr2 = 2;
    public static final int SnackbarLayout_attr3 = 3;
    public static final int SnackbarLayout_backgroundTint = 4;
    public static final int SnackbarLayout_backgroundTintMode = 5;
    public static final int SnackbarLayout_elevation = 6;
    public static final int SnackbarLayout_attr7 = 7;
    /**
     * TabLayout has 25 entries, all named. Positions 0 to 21 hold 2130969296 to 2130969317 in
     * steps of one. The run then passes over 2130969318, so positions 22 to 24 hold 2130969319 to
     * 2130969321.
     */
    public static final int TabLayout_attr0 = 0;
    public static final int TabLayout_attr1 = 1;
    public static final int TabLayout_attr2 = 2;
    public static final int TabLayout_attr3 = 3;
    public static final int TabLayout_attr4 = 4;
    public static final int TabLayout_attr5 = 5;
    public static final int TabLayout_attr6 = 6;
    public static final int TabLayout_attr7 = 7;
    public static final int TabLayout_attr8 = 8;
    public static final int TabLayout_attr9 = 9;
    public static final int TabLayout_attr10 = 10;
    public static final int TabLayout_attr11 = 11;
    public static final int TabLayout_attr12 = 12;
    public static final int TabLayout_attr13 = 13;
    public static final int TabLayout_attr14 = 14;
    public static final int TabLayout_attr15 = 15;
    public static final int TabLayout_attr16 = 16;
    public static final int TabLayout_attr17 = 17;
    public static final int TabLayout_attr18 = 18;
    public static final int TabLayout_attr19 = 19;
    public static final int TabLayout_attr20 = 20;
    public static final int TabLayout_attr21 = 21;
    public static final int TabLayout_attr22 = 22;
    public static final int TabLayout_attr23 = 23;
    public static final int TabLayout_attr24 = 24;
    /**
     * TextAppearance has sixteen entries, and positions 11, 13 and 15 have no constant. Position
     * 11 (16844165) is one of the smaller values, like the named android_ positions 0 to 10.
     */
    public static final int TextAppearance_android_textSize = 0;
    public static final int TextAppearance_android_typeface = 1;
    public static final int TextAppearance_android_textStyle = 2;
    /**
     * Position 3 holds 16842904, the same entry that Chip_android_textColor reads at position 1 of
     * Chip.
     */
    public static final int TextAppearance_android_textColor = 3;
    /**
     * Position 4 holds 16842906, which TextInputLayout_android_textColorHint reads at position 1
     * of TextInputLayout.
     */
    public static final int TextAppearance_android_textColorHint = 4;
    public static final int TextAppearance_android_textColorLink = 5;
    public static final int TextAppearance_android_shadowColor = 6;
    public static final int TextAppearance_android_shadowDx = 7;
    public static final int TextAppearance_android_shadowDy = 8;
    public static final int TextAppearance_android_shadowRadius = 9;
    public static final int TextAppearance_android_fontFamily = 10;
    /**
     * Positions 12 to 15 hold 2130968919, 2130968928, 2130969322 and 2130969351. AppCompatTextView
     * holds the same four at 16, 17, 20 and 21, so these constants do not carry over to it.
     */
    public static final int TextAppearance_attr12 = 12;
    public static final int TextAppearance_attr14 = 14;
    /**
     * TextInputEditText has one entry, 2130969349, at position 0.
     */
    public static final int TextInputEditText_attr0 = 0;
    /**
     * TextInputLayout has 62 entries. Every position from 0 to 61 is named except 52 and 53, which
     * hold the MaterialShape pair.
     */
    public static final int TextInputLayout_android_enabled = 0;
    public static final int TextInputLayout_android_textColorHint = 1;
    /**
     * Position 2 holds 16843088, the last of the three smaller values at the front of
     * TextInputLayout.
     */
    public static final int TextInputLayout_android_hint = 2;
    /**
     * From position 3 the entries run in groups of consecutive values; for example, 2130968675 to
     * 2130968685 fill positions 3 to 13. Counting through these groups locates an entry:
     * 2130968815 starts the next group at 14.
     */
    public static final int TextInputLayout_attr3 = 3;
    public static final int TextInputLayout_attr4 = 4;
    public static final int TextInputLayout_attr5 = 5;
    public static final int TextInputLayout_attr6 = 6;
    public static final int TextInputLayout_attr7 = 7;
    public static final int TextInputLayout_attr8 = 8;
    public static final int TextInputLayout_attr9 = 9;
    public static final int TextInputLayout_attr10 = 10;
    public static final int TextInputLayout_attr11 = 11;
    public static final int TextInputLayout_attr12 = 12;
    public static final int TextInputLayout_attr13 = 13;
    public static final int TextInputLayout_attr14 = 14;
    public static final int TextInputLayout_attr15 = 15;
    public static final int TextInputLayout_attr16 = 16;
    public static final int TextInputLayout_attr17 = 17;
    public static final int TextInputLayout_attr18 = 18;
    public static final int TextInputLayout_attr19 = 19;
    public static final int TextInputLayout_attr20 = 20;
    public static final int TextInputLayout_attr21 = 21;
    public static final int TextInputLayout_attr22 = 22;
    public static final int TextInputLayout_attr23 = 23;
    public static final int TextInputLayout_attr24 = 24;
    public static final int TextInputLayout_attr25 = 25;
    public static final int TextInputLayout_attr26 = 26;
    public static final int TextInputLayout_attr27 = 27;
    public static final int TextInputLayout_attr28 = 28;
    public static final int TextInputLayout_attr29 = 29;
    public static final int TextInputLayout_attr30 = 30;
    public static final int TextInputLayout_attr31 = 31;
    public static final int TextInputLayout_attr32 = 32;
    public static final int TextInputLayout_attr33 = 33;
    public static final int TextInputLayout_attr34 = 34;
    public static final int TextInputLayout_attr35 = 35;
    public static final int TextInputLayout_attr36 = 36;
    public static final int TextInputLayout_attr37 = 37;
    public static final int TextInputLayout_attr38 = 38;
    public static final int TextInputLayout_attr39 = 39;
    public static final int TextInputLayout_attr40 = 40;
    public static final int TextInputLayout_attr41 = 41;
    public static final int TextInputLayout_attr42 = 42;
    public static final int TextInputLayout_attr43 = 43;
    public static final int TextInputLayout_attr44 = 44;
    public static final int TextInputLayout_attr45 = 45;
    public static final int TextInputLayout_attr46 = 46;
    public static final int TextInputLayout_attr47 = 47;
    public static final int TextInputLayout_attr48 = 48;
    public static final int TextInputLayout_attr49 = 49;
    public static final int TextInputLayout_attr50 = 50;
    public static final int TextInputLayout_attr51 = 51;
    /**
     * Numbering jumps from 51 to 54 over the unnamed pair, so attr54 reads 2130969266.
     */
    public static final int TextInputLayout_attr54 = 54;
    public static final int TextInputLayout_attr55 = 55;
    public static final int TextInputLayout_attr56 = 56;
    public static final int TextInputLayout_attr57 = 57;
    public static final int TextInputLayout_attr58 = 58;
    public static final int TextInputLayout_attr59 = 59;
    public static final int TextInputLayout_attr60 = 60;
    /**
     * Position 61 holds 2130969290, the final entry of TextInputLayout.
     */
    public static final int TextInputLayout_attr61 = 61;
    /**
     * ThemeEnforcement has three entries, all named. Position 0 holds 16842804, as in Chip and
     * MaterialTextView.
     */
    public static final int ThemeEnforcement_android_textAppearance = 0;
    public static final int ThemeEnforcement_attr1 = 1;
    public static final int ThemeEnforcement_attr2 = 2;

    /**
     * No position constant in this class refers to ActionBar, and the same holds for Toolbar,
     * AppCompatTheme and many arrays below. ActionBar has 29 entries, positions 0 to 28. Each
     * array is built once when the class is initialized; final fixes the reference but not the
     * elements, so a write to an element would be seen by every reader of the field.
     */
    public static final int[] ActionBar = new int[]{2130968633, 2130968640, 2130968641, 2130968790, 2130968791,
            2130968792, 2130968793, 2130968794, 2130968795, 2130968821, 2130968830, 2130968831, 2130968850,
            2130968938, 2130968944, 2130968950, 2130968951, 2130968954, 2130968966, 2130968979, 2130969092,
            2130969165, 2130969192, 2130969201, 2130969202, 2130969284, 2130969287, 2130969370, 2130969380};
    public static final int[] ActionBarLayout = new int[]{16842931};
    public static final int[] ActionMenuItemView = new int[]{16843071};
    /**
     * A zero-length array has no valid position, so indexing it at all throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] ActionMenuView = new int[0];
    public static final int[] ActionMode = new int[]{2130968633, 2130968640, 2130968757, 2130968938, 2130969287,
            2130969380};
    public static final int[] ActivityChooserView = new int[]{2130968871, 2130968967};
    public static final int[] AlertDialog = new int[]{16842994, 2130968693, 2130968694, 2130969081, 2130969082,
            2130969162, 2130969245, 2130969247};
    /**
     * Holds the same six entries in the same order as StateListDrawable further down, yet each new
     * int[] expression creates its own array object.
     */
    public static final int[] AnimatedStateListDrawableCompat = new int[]{16843036, 16843156, 16843157, 16843158,
            16843532, 16843533};
    public static final int[] AnimatedStateListDrawableItem = new int[]{16842960, 16843161};
    public static final int[] AnimatedStateListDrawableTransition = new int[]{16843161, 16843849, 16843850,
            16843851};
    /**
     * The first three entries are the smaller values named by the android_ constants above, and
     * position 3 holds 2130968850.
     */
    public static final int[] AppBarLayout = new int[]{16842964, 16843919, 16844096, 2130968850, 2130968872,
            2130969073, 2130969074, 2130969278};
    public static final int[] AppBarLayoutStates = new int[]{2130969272, 2130969273, 2130969275, 2130969276};
    /**
     * A separate two-entry array, used with the AppBarLayout_Layout_ constants rather than the
     * AppBarLayout_ ones.
     */
    public static final int[] AppBarLayout_Layout = new int[]{2130969070, 2130969071};
    public static final int[] AppCompatImageView = new int[]{16843033, 2130969264, 2130969368, 2130969369};
    public static final int[] AppCompatSeekBar = new int[]{16843074, 2130969365, 2130969366, 2130969367};
    public static final int[] AppCompatTextHelper = new int[]{16842804, 16843117, 16843118, 16843119, 16843120,
            16843666, 16843667};
    public static final int[] AppCompatTextView = new int[]{16842804, 2130968628, 2130968629, 2130968630,
            2130968631, 2130968632, 2130968835, 2130968836, 2130968837, 2130968838, 2130968840, 2130968841,
            2130968842, 2130968843, 2130968853, 2130968916, 2130968919, 2130968928, 2130969000, 2130969075,
            2130969322, 2130969351};
    public static final int[] AppCompatTheme = new int[]{16842839, 16842926, 2130968576, 2130968577, 2130968578,
            2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586,
            2130968587, 2130968588, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595,
            2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603,
            2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968613, 2130968615, 2130968616,
            2130968617, 2130968618, 2130968627, 2130968670, 2130968686, 2130968687, 2130968688, 2130968689,
            2130968690, 2130968696, 2130968697, 2130968712, 2130968719, 2130968763, 2130968764, 2130968765,
            2130968766, 2130968767, 2130968768, 2130968769, 2130968776, 2130968777, 2130968784, 2130968802,
            2130968827, 2130968828, 2130968829, 2130968832, 2130968834, 2130968845, 2130968846, 2130968847,
            2130968848, 2130968849, 2130968950, 2130968965, 2130969077, 2130969078, 2130969079, 2130969080,
            2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090,
            2130969091, 2130969178, 2130969179, 2130969180, 2130969191, 2130969193, 2130969206, 2130969208,
            2130969209, 2130969210, 2130969224, 2130969227, 2130969229, 2130969230, 2130969257, 2130969258,
            2130969294, 2130969333, 2130969335, 2130969336, 2130969337, 2130969339, 2130969340, 2130969341,
            2130969342, 2130969346, 2130969347, 2130969382, 2130969383, 2130969384, 2130969385, 2130969401,
            2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969409, 2130969410,
            2130969411, 2130969412};
    /**
     * Seven entries, indexed by Badge_attr0 to Badge_attr6.
     */
    public static final int[] Badge = new int[]{2130968634, 2130968644, 2130968646, 2130968952, 2130969116,
            2130969168, 2130969400};
    public static final int[] BottomAppBar = new int[]{2130968642, 2130968850, 2130968882, 2130968883, 2130968884,
            2130968885, 2130968886, 2130968945, 2130969172, 2130969174, 2130969175};
    public static final int[] BottomNavigationView = new int[]{2130968642, 2130968850, 2130968971, 2130968974,
            2130968976, 2130968977, 2130968980, 2130968992, 2130968993, 2130968994, 2130968999, 2130969120};
    /**
     * Thirteen entries; position 12 is the only one beyond the last BottomSheetBehavior_Layout_
     * constant.
     */
    public static final int[] BottomSheetBehavior_Layout = new int[]{16843840, 2130968642, 2130968652, 2130968653,
            2130968654, 2130968655, 2130968656, 2130968658, 2130968659, 2130968660, 2130968932, 2130969235,
            2130969238};
    public static final int[] ButtonBarLayout = new int[]{2130968619};
    public static final int[] CardView = new int[]{16843071, 16843072, 2130968700, 2130968701, 2130968702,
            2130968704, 2130968705, 2130968706, 2130968796, 2130968797, 2130968798, 2130968799, 2130968800};
    /**
     * Fifty-one entries, positions 0 to 50. Eleven positions inside that range have no Chip_
     * constant.
     */
    public static final int[] Chip = new int[]{16842804, 16842904, 16842923, 16843039, 16843087, 16843237,
            2130968634, 2130968715, 2130968716, 2130968717, 2130968718, 2130968720, 2130968721, 2130968722,
            2130968724, 2130968725, 2130968726, 2130968727, 2130968728, 2130968729, 2130968730, 2130968735,
            2130968736, 2130968737, 2130968739, 2130968740, 2130968748, 2130968749, 2130968750, 2130968751,
            2130968752, 2130968753, 2130968754, 2130968755, 2130968756, 2130968863, 2130968936, 2130968943,
            2130968955, 2130968959, 2130969213, 2130969228, 2130969231, 2130969232, 2130969233, 2130969235,
            2130969238, 2130969243, 2130969345, 2130969348, 2130969352};
    public static final int[] ChipGroup = new int[]{2130968714, 2130968731, 2130968732, 2130968733, 2130969234,
            2130969248, 2130969249};
    /**
     * Seventeen entries; 2130969370 at position 14 is the one named by
     * CollapsingToolbarLayout_title.
     */
    public static final int[] CollapsingToolbarLayout = new int[]{2130968760, 2130968761, 2130968801, 2130968873,
            2130968874, 2130968875, 2130968876, 2130968877, 2130968878, 2130968879, 2130969118, 2130969219,
            2130969221, 2130969279, 2130969370, 2130969371, 2130969381};
    public static final int[] CollapsingToolbarLayout_Layout = new int[]{2130969007, 2130969008};
    public static final int[] ColorStateListItem = new int[]{16843173, 16843551, 16844359, 2130968620,
            2130968996};
    public static final int[] CompoundButton = new int[]{16843015, 2130968691, 2130968698, 2130968699};
    public static final int[] CoordinatorLayout = new int[]{2130968995, 2130969277};
    public static final int[] CoordinatorLayout_Layout = new int[]{16842931, 2130969003, 2130969004, 2130969006,
            2130969050, 2130969060, 2130969061};
    public static final int[] DrawerArrowToggle = new int[]{2130968625, 2130968626, 2130968647, 2130968762,
            2130968839, 2130968931, 2130969256, 2130969355};
    public static final int[] ExtendedFloatingActionButton = new int[]{2130968850, 2130968880, 2130968943,
            2130969243, 2130969246};
    public static final int[] ExtendedFloatingActionButton_Behavior_Layout = new int[]{2130968650, 2130968651};
    /**
     * Thirty-seven entries. The long run from 2130968887 to 2130968908 fills positions 6 to 27.
     */
    public static final int[] FloatingActionButton = new int[]{16842766, 2130968642, 2130968643, 2130968669,
            2130968850, 2130968863, 2130968887, 2130968888, 2130968889, 2130968890, 2130968891, 2130968892,
            2130968893, 2130968894, 2130968895, 2130968896, 2130968897, 2130968898, 2130968899, 2130968900,
            2130968901, 2130968902, 2130968903, 2130968904, 2130968905, 2130968906, 2130968907, 2130968908,
            2130968943, 2130968953, 2130969117, 2130969199, 2130969213, 2130969235, 2130969238, 2130969243,
            2130969397};
    public static final int[] FloatingActionButton_Behavior_Layout = new int[]{2130968650};
    public static final int[] FlowLayout = new int[]{2130968988, 2130969076};
    public static final int[] FontFamily = new int[]{2130968920, 2130968921, 2130968922, 2130968923, 2130968924,
            2130968925, 2130968926};
    public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144,
            2130968918, 2130968927, 2130968928, 2130968929, 2130969396};
    public static final int[] ForegroundLinearLayout = new int[]{16843017, 16843264, 2130968930};
    public static final int[] GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171,
            16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] GradientColorItem = new int[]{16843173, 16844052};
    public static final int[] Insets = new int[]{2130969172, 2130969174, 2130969175};
    public static final int[] LinearLayoutCompat = new int[]{16842927, 16842948, 16843046, 16843047, 16843048,
            2130968831, 2130968833, 2130969119, 2130969242};
    public static final int[] LinearLayoutCompat_Layout = new int[]{16842931, 16842996, 16842997, 16843137};
    public static final int[] ListPopupWindow = new int[]{16843436, 16843437};
    public static final int[] MaterialAlertDialog = new int[]{2130968635, 2130968636, 2130968637, 2130968638};
    public static final int[] MaterialAlertDialogTheme = new int[]{2130969094, 2130969095, 2130969096, 2130969097,
            2130969098};
    public static final int[] MaterialAutoCompleteTextView = new int[]{16843296};
    /**
     * Twenty-one entries. 16842964 at position 0 also leads AppBarLayout, NavigationView and
     * ViewBackgroundHelper.
     */
    public static final int[] MaterialButton = new int[]{16842964, 16843191, 16843192, 16843193, 16843194,
            16843237, 2130968642, 2130968643, 2130968809, 2130968850, 2130968954, 2130968956, 2130968957,
            2130968958, 2130968960, 2130968961, 2130969213, 2130969235, 2130969238, 2130969280, 2130969281};
    public static final int[] MaterialButtonToggleGroup = new int[]{2130968713, 2130969234, 2130969249};
    public static final int[] MaterialCalendar = new int[]{16843277, 2130968822, 2130968823, 2130968824,
            2130968825, 2130969207, 2130969413, 2130969414, 2130969415};
    public static final int[] MaterialCalendarItem = new int[]{16843191, 16843192, 16843193, 16843194, 2130968972,
            2130968981, 2130968982, 2130968989, 2130968990, 2130968994};
    public static final int[] MaterialCardView = new int[]{16843237, 2130968703, 2130968715, 2130968717,
            2130969213, 2130969235, 2130969238, 2130969274, 2130969280, 2130969281};
    public static final int[] MaterialCheckBox = new int[]{2130968698, 2130969398};
    public static final int[] MaterialRadioButton = new int[]{2130968698, 2130969398};
    public static final int[] MaterialShape = new int[]{2130969235, 2130969238};
    public static final int[] MaterialTextAppearance = new int[]{16844159, 2130969075};
    public static final int[] MaterialTextView = new int[]{16842804, 16844159, 2130969075};
    public static final int[] MenuGroup = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] MenuItem = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230,
            16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968609,
            2130968611, 2130968621, 2130968789, 2130968960, 2130968961, 2130969169, 2130969241, 2130969387};
    public static final int[] MenuView = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056,
            16843057, 2130969198, 2130969282};
    /**
     * Twenty-one entries, each with a NavigationView_ constant.
     */
    public static final int[] NavigationView = new int[]{16842964, 16842973, 16843039, 2130968850, 2130968937,
            2130968971, 2130968973, 2130968975, 2130968976, 2130968977, 2130968978, 2130968981, 2130968982,
            2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968991, 2130968994, 2130969120};
    public static final int[] PopupWindow = new int[]{16843126, 16843465, 2130969170};
    public static final int[] PopupWindowBackgroundState = new int[]{2130969271};
    public static final int[] RangeSlider = new int[]{2130969399};
    public static final int[] RecycleListView = new int[]{2130969171, 2130969177};
    public static final int[] RecyclerView = new int[]{16842948, 16842987, 16842993, 2130968909, 2130968910,
            2130968911, 2130968912, 2130968913, 2130969002, 2130969212, 2130969255, 2130969265};
    public static final int[] ScrimInsetsFrameLayout = new int[]{2130968968};
    public static final int[] ScrollingViewBehavior_Layout = new int[]{2130968657};
    public static final int[] SearchView = new int[]{16842970, 16843039, 16843296, 16843364, 2130968750,
            2130968785, 2130968826, 2130968933, 2130968962, 2130969001, 2130969203, 2130969204, 2130969222,
            2130969223, 2130969283, 2130969291, 2130969402};
    /**
     * Ten entries, positions 0 to 9.
     */
    public static final int[] ShapeAppearance = new int[]{2130968804, 2130968805, 2130968806, 2130968807,
            2130968808, 2130968810, 2130968811, 2130968812, 2130968813, 2130968814};
    public static final int[] ShapeableImageView = new int[]{2130969235, 2130969238, 2130969280, 2130969281};
    public static final int[] Slider = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130968934,
            2130968935, 2130968997, 2130968998, 2130969356, 2130969357, 2130969358, 2130969362, 2130969363,
            2130969364, 2130969389, 2130969390, 2130969391, 2130969392};
    public static final int[] Snackbar = new int[]{2130969252, 2130969253, 2130969254};
    public static final int[] SnackbarLayout = new int[]{16843039, 2130968610, 2130968623, 2130968639, 2130968642,
            2130968643, 2130968850, 2130969114};
    public static final int[] Spinner = new int[]{16842930, 16843126, 16843131, 16843362, 2130969192};
    /**
     * Identical contents to AnimatedStateListDrawableCompat. Changing one array leaves the other
     * unchanged.
     */
    public static final int[] StateListDrawable = new int[]{16843036, 16843156, 16843157, 16843158, 16843532,
            16843533};
    public static final int[] StateListDrawableItem = new int[]{16843161};
    public static final int[] SwitchCompat = new int[]{16843044, 16843045, 16843074, 2130969244, 2130969263,
            2130969292, 2130969293, 2130969295, 2130969359, 2130969360, 2130969361, 2130969388, 2130969393,
            2130969394};
    public static final int[] SwitchMaterial = new int[]{2130969398};
    public static final int[] TabItem = new int[]{16842754, 16842994, 16843087};
    /**
     * Twenty-five entries; position 21 is 2130969317 and position 22 is 2130969319.
     */
    public static final int[] TabLayout = new int[]{2130969296, 2130969297, 2130969298, 2130969299, 2130969300,
            2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308,
            2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316,
            2130969317, 2130969319, 2130969320, 2130969321};
    /**
     * Sixteen entries; constants cover positions 0 to 10, 12 and 14.
     */
    public static final int[] TextAppearance = new int[]{16842901, 16842902, 16842903, 16842904, 16842906,
            16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968919, 2130968928,
            2130969322, 2130969351};
    public static final int[] TextInputEditText = new int[]{2130969349};
    /**
     * Sixty-two entries. Any entry inserted before position 52 would shift both the unnamed pair
     * and all the later named positions.
     */
    public static final int[] TextInputLayout = new int[]{16842766, 16842906, 16843088, 2130968675, 2130968676,
            2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684,
            2130968685, 2130968815, 2130968816, 2130968817, 2130968818, 2130968819, 2130968820, 2130968855,
            2130968856, 2130968857, 2130968858, 2130968859, 2130968860, 2130968864, 2130968865, 2130968866,
            2130968867, 2130968868, 2130968869, 2130968870, 2130968939, 2130968940, 2130968941, 2130968942,
            2130968946, 2130968947, 2130968948, 2130968949, 2130969181, 2130969182, 2130969183, 2130969184,
            2130969185, 2130969187, 2130969188, 2130969189, 2130969195, 2130969196, 2130969197, 2130969235,
            2130969238, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969288, 2130969289,
            2130969290};
    public static final int[] ThemeEnforcement = new int[]{16842804, 2130968861, 2130968862};
    public static final int[] Toolbar = new int[]{16842927, 16843072, 2130968692, 2130968758, 2130968759,
            2130968790, 2130968791, 2130968792, 2130968793, 2130968794, 2130968795, 2130969092, 2130969093,
            2130969115, 2130969120, 2130969163, 2130969164, 2130969192, 2130969284, 2130969285, 2130969286,
            2130969370, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378,
            2130969379};
    public static final int[] Tooltip = new int[]{16842804, 16842965, 16842998, 16843071, 16843072, 16843087,
            2130968642};
    public static final int[] View = new int[]{16842752, 16842970, 2130969173, 2130969176, 2130969353};
    public static final int[] ViewBackgroundHelper = new int[]{16842964, 2130968642, 2130968643};
    /**
     * ViewPager2 holds one entry, 16842948, which is also position 0 of RecyclerView and position
     * 1 of LinearLayoutCompat.
     */
    public static final int[] ViewPager2 = new int[]{16842948};
    /**
     * ViewStubCompat ends the list with three entries. Its first, 16842960, also leads MenuGroup's
     * position 2 and AnimatedStateListDrawableItem's position 0.
     */
    public static final int[] ViewStubCompat = new int[]{16842960, 16842994, 16842995};
}
