/*
 * Operations for loading products and the cart, and saving cart counts.
 */
package cn.ralsavo.food.book;

public interface BookSource {

    void getProduct(String product);

    void getCart();

    void saveCart(String id, int count);

    void getProducts();
}
