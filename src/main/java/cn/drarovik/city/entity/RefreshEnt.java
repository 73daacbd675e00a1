/*
 * Serializable holder for one refresh ad, with a title, address, price, screen value, state
 * string, owner user id and the typeid that chooses between edit and insert.
 */
package cn.drarovik.city.entity;

import java.io.Serializable;
import java.util.List;

import cn.ralsavo.common.base.entity.ad.ImgAdv;

/**
 * A "refresh" ad (/Shuabing/...). content is the JSON text of its ImgAdv list, and list the same list
 * once parsed by the client. typeid: 1 edit, 0 insert or bump.
 */
public class RefreshEnt implements Serializable {

	private static final long serialVersionUID = 1L;

	private int Id;
	private String Title;
	private String Address;
	/**
	 * content and list carry the same images in two forms, and nothing here keeps them in step, so
	 * a caller that changes one must also set the other.
	 */
	private String content;
	/**
	 * Price is a boxed Double and stays null until set, so unboxing it without a check throws
	 * NullPointerException.
	 */
	private Double Price;
	private String Screen;
	private String state;
	private int user_id;
	/**
	 * typeid defaults to 0, so an object built without setTypeid counts as an insert or bump.
	 */
	private int typeid;
	private List<ImgAdv> list;

	public int getId() {
		return Id;
	}

	public void setId(int id) {
		this.Id = id;
	}

	public String getTitle() {
		return Title;
	}

	public void setTitle(String title) {
		this.Title = title;
	}

	public String getAddress() {
		return Address;
	}

	public void setAddress(String address) {
		this.Address = address;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Double getPrice() {
		return Price;
	}

	public void setPrice(Double price) {
		this.Price = price;
	}

	public String getScreen() {
		return Screen;
	}

	public void setScreen(String screen) {
		this.Screen = screen;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public int getUser_id() {
		return user_id;
	}

	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}

	public int getTypeid() {
		return typeid;
	}

	public void setTypeid(int typeid) {
		this.typeid = typeid;
	}

	public List<ImgAdv> getList() {
		return list;
	}

	public void setList(List<ImgAdv> list) {
		this.list = list;
	}

}
