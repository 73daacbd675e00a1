package cn.drarovik.city.entity;

import java.io.Serializable;

/**
 * One picture group of a refresh ad: link holds the comma-joined picture URLs, pic the group's text.
 * Both default to "" (callers test getLink().equals("")).
 */
public class ImgAdv implements Serializable {

	private static final long serialVersionUID = 1L;

	private String link = "";
	private String pic = "";

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getPic() {
		return pic;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}

	@Override
	public String toString() {
		return "ImgAdv{link='" + link + "', pic='" + pic + "'}";
	}

}
