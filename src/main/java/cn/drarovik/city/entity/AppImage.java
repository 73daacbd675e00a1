/*
 * Serializable pair of two Strings, Picture and code, set through the two-argument constructor or
 * the setters and returned unchanged by the getters.
 */
package cn.drarovik.city.entity;

import java.io.Serializable;

public class AppImage implements Serializable{

	/**
	 * Declared explicitly so the stream version does not change when the class is recompiled with
	 * the same fields.
	 */
	private static final long serialVersionUID = 1L;

	private String Picture;

	private String code;
	
	public AppImage() {
		super();
	}

	public AppImage(String picture, String code) {
		super();
		Picture = picture;
		this.code = code;
	}

	public String getPicture() {
		return Picture;
	}

	public void setPicture(String picture) {
		Picture = picture;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
	
}
