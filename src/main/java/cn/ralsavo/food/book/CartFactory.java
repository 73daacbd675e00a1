/*
 * Converts between a Product in the product lists and a Cart line, copying id, name, price, type
 * id, and the product's count as the line quantity.
 */
package cn.ralsavo.food.book;

import cn.ralsavo.common.base.entity.Cart;
import cn.ralsavo.common.base.entity.Product;

public class CartFactory {

    /**
     * The line's num comes from the product's count, so a product showing 2 gives a line of 2;
     * total is stored as passed and remake as empty.
     */
    public static Cart newInstance(Product product,int total) {
        Cart cart=new Cart();
        cart.setProductid(product.getId());
        cart.setName(product.getName());
        cart.setPrice(product.getPrice());
        cart.setNum(product.getCount());
        cart.setTotal(total);
        cart.setRemake("");
        cart.setProductTypeId(product.getStoreProdutTypeId());
        return cart;
    }

    public static Product getProduct(Cart cart) {
        Product product=new Product();
        product.setId(cart.getProductid());
        product.setName(cart.getName());
        product.setPrice(cart.getPrice());
        product.setCount(cart.getNum());
        product.setStoreProdutTypeId(cart.getProductTypeId());
        return product;
    }

    /**
     * Same as the two-argument form with a total of 0.
     */
    public static Cart newInstance(Product cart) {
        return newInstance(cart,0);
    }
}
