package com.raltalor.purple.android.kiosk.purple.model.products;

/**
 * Something that can be bought under a product id.
 */
public class PurchasableItem {
}
