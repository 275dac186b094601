/*
 * Product id constants held as boxed Integers. Alias fields reuse an earlier constant, so they
 * refer to the same object and value; for example, PRODUCT_ONE_ALIAS_THREE leads through two
 * aliases back to PRODUCT_ONE, value 1.
 */
package se.dravotra.modelutils;

public class ProductIds {
	public static final Integer PRODUCT_ONE = 1;
	public static final Integer PRODUCT_TWO = 2;
	public static final Integer PRODUCT_THREE = 3;
	public static final Integer PRODUCT_FOUR = 4;
	public static final Integer PRODUCT_TWENTY = 20;
	public static final Integer PRODUCT_THIRTY_TWO = 32;

	/**
	 * Each alias must stay below its target: static fields initialize in text order, and a
	 * qualified reference to a later field compiles but reads null.
	 */
	public static final Integer PRODUCT_ONE_ALIAS = ProductIds.PRODUCT_ONE;
	public static final Integer PRODUCT_TWO_ALIAS = ProductIds.PRODUCT_TWO;
	public static final Integer PRODUCT_ZERO = 0;

	public static final Integer PRODUCT_ONE_ALIAS_TWO = ProductIds.PRODUCT_ONE_ALIAS;
	public static final Integer PRODUCT_TWO_ALIAS_TWO = ProductIds.PRODUCT_TWO_ALIAS;
	public static final Integer PRODUCT_THREE_ALIAS = ProductIds.PRODUCT_THREE;
	public static final Integer PRODUCT_ZERO_ALIAS = ProductIds.PRODUCT_ZERO;

	public static final Integer PRODUCT_ONE_ALIAS_THREE = ProductIds.PRODUCT_ONE_ALIAS_TWO;
	public static final Integer PRODUCT_TWO_ALIAS_THREE = ProductIds.PRODUCT_TWO_ALIAS_TWO;
	public static final Integer PRODUCT_THREE_ALIAS_TWO = ProductIds.PRODUCT_THREE_ALIAS;
	public static final Integer PRODUCT_FOUR_ALIAS = ProductIds.PRODUCT_FOUR;

	public static final Integer PRODUCT_FOUR_ALIAS_TWO = ProductIds.PRODUCT_FOUR_ALIAS;
	public static final Integer PRODUCT_FIVE = 5;
	public static final Integer PRODUCT_TWENTY_ONE = 21;
	public static final Integer PRODUCT_TWENTY_TWO = 22;
}
