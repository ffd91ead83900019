package com.dorvitra;

/**
  A data binding compiler generated class to track the id of properties used in data binding
  expressions in the code.
 */
public class BR {
  /**
   * Id 0 stands for every property at once, and the other ids run 1 to 18 without gaps. Each id
   * must match the name registered for it in the binding mapper lookup.
   */
  public static final int _all = 0;

  public static final int accountInfo = 1;

  public static final int configViewModel = 2;

  public static final int fans = 3;

  public static final int index = 4;

  public static final int isSelected = 5;

  public static final int item = 6;

  public static final int mallItem = 7;

  public static final int notice = 8;

  public static final int rule = 9;

  public static final int statement = 10;

  public static final int statementFragment = 11;

  public static final int step = 12;

  public static final int task = 13;

  public static final int taskInfo = 14;

  public static final int tasks = 15;

  public static final int transferInRuleItem = 16;

  public static final int type = 17;

  public static final int user = 18;
}
