/*
 * Plain serializable holder of one comment: the ids of its product, store, user and comment type,
 * the text, a photo, a score, a state, and the store's reply with its time, each behind a getter
 * and setter that only copy the value.
 */
package cn.drarovik.city.entity;

import java.io.Serializable;

/**
 * A product comment (InsertComment, FindIDGetComment).
 */
public class Comment implements Serializable {

	/**
	 * Fixed version id: without it, Java serialization derives one from the class shape, and any
	 * field change would make older serialized forms unreadable.
	 */
	private static final long serialVersionUID = 1L;

	private int Id;
	private int Product_Id;
	private int Store_Id;
	private int User_Id;
	private int CommentType_Id;
	private String Content;
	private String Photo;
	/**
	 * Score is a plain int, and no range is enforced here.
	 */
	private int Score;
	/**
	 * Time and RespondTime are held as unparsed strings.
	 */
	private String Time;
	private int State;
	private String RespondContent;
	private String RespondTime;

	public int getId() {
		return Id;
	}

	public void setId(int id) {
		this.Id = id;
	}

	public int getProduct_Id() {
		return Product_Id;
	}

	public void setProduct_Id(int product_Id) {
		this.Product_Id = product_Id;
	}

	public int getStore_Id() {
		return Store_Id;
	}

	public void setStore_Id(int store_Id) {
		this.Store_Id = store_Id;
	}

	public int getUser_Id() {
		return User_Id;
	}

	public void setUser_Id(int user_Id) {
		this.User_Id = user_Id;
	}

	public int getCommentType_Id() {
		return CommentType_Id;
	}

	public void setCommentType_Id(int commentType_Id) {
		this.CommentType_Id = commentType_Id;
	}

	public String getContent() {
		return Content;
	}

	public void setContent(String content) {
		this.Content = content;
	}

	public String getPhoto() {
		return Photo;
	}

	public void setPhoto(String photo) {
		this.Photo = photo;
	}

	public int getScore() {
		return Score;
	}

	public void setScore(int score) {
		this.Score = score;
	}

	public String getTime() {
		return Time;
	}

	public void setTime(String time) {
		this.Time = time;
	}

	public int getState() {
		return State;
	}

	public void setState(int state) {
		this.State = state;
	}

	public String getRespondContent() {
		return RespondContent;
	}

	public void setRespondContent(String respondContent) {
		this.RespondContent = respondContent;
	}

	public String getRespondTime() {
		return RespondTime;
	}

	public void setRespondTime(String respondTime) {
		this.RespondTime = respondTime;
	}

}
