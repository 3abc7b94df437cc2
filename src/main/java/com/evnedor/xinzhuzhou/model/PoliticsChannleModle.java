/*
 * ORMLite-mapped, serializable record for one channel, keyed by the caller-supplied ID and carried
 * in lists by PoliticalColumnList and PoliticalModel. Every column, including the Is-prefixed
 * flags, ShowOrder and HadChild, is a String, so callers decide which text values mean true or
 * false. Accessors read and write fields directly. The implicit no-argument constructor must stay
 * so that ORMLite can build rows.
 */
package com.evnedor.xinzhuzhou.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 政务频道
 */

@DatabaseTable(tableName = "NewsADs")
public
class PoliticsChannleModle implements Serializable {
	/**
	 * ID is the primary key and is not generated, so saving two objects with the same ID targets
	 * one row.
	 */
	@DatabaseField(id = true)
	private String ID;
	/**
	 * Column names default to the field names, so renaming any field here also renames its column
	 * and breaks reads of rows already stored.
	 */
	@DatabaseField
	private String ChannelName;
	@DatabaseField
	private String ImageUrl;
	@DatabaseField
	private String IsAd;
	@DatabaseField
	private String IsShowHome;
	@DatabaseField
	private String IsDel;
	@DatabaseField
	private String IsTopic;
	@DatabaseField
	private String IsHtml;
	@DatabaseField
	private String ChannelUrl;
	/**
	 * ShowOrder is text, so ordering by it as a string puts "10" before "9".
	 */
	@DatabaseField
	private String ShowOrder;
	/**
	 * HadChild is text too, so whether a channel has children must be read by comparing strings.
	 */
	@DatabaseField
	private String HadChild;
	@DatabaseField
	private String ReMark;
	@DatabaseField
	private String Issubscribe;
	@DatabaseField
	private String EnChName;
	@DatabaseField
	private String IsJumpChannle;

	public String getIsJumpChannle() {
		return IsJumpChannle;
	}

	public void setIsJumpChannle(String isJumpChannle) {
		IsJumpChannle = isJumpChannle;
	}

	public String getID() {
		return ID;
	}

	public void setID(String ID) {
		this.ID = ID;
	}

	public String getChannelName() {
		return ChannelName;
	}

	public void setChannelName(String channelName) {
		ChannelName = channelName;
	}

	public String getImageUrl() {
		return ImageUrl;
	}

	public void setImageUrl(String imageUrl) {
		ImageUrl = imageUrl;
	}

	public String getIsAd() {
		return IsAd;
	}

	public void setIsAd(String isAd) {
		IsAd = isAd;
	}

	public String getIsShowHome() {
		return IsShowHome;
	}

	public void setIsShowHome(String isShowHome) {
		IsShowHome = isShowHome;
	}

	public String getIsDel() {
		return IsDel;
	}

	public void setIsDel(String isDel) {
		IsDel = isDel;
	}

	public String getIsTopic() {
		return IsTopic;
	}

	public void setIsTopic(String isTopic) {
		IsTopic = isTopic;
	}

	public String getIsHtml() {
		return IsHtml;
	}

	public void setIsHtml(String isHtml) {
		IsHtml = isHtml;
	}

	public String getChannelUrl() {
		return ChannelUrl;
	}

	public void setChannelUrl(String channelUrl) {
		ChannelUrl = channelUrl;
	}

	public String getShowOrder() {
		return ShowOrder;
	}

	public void setShowOrder(String showOrder) {
		ShowOrder = showOrder;
	}

	public String getHadChild() {
		return HadChild;
	}

	public void setHadChild(String hadChild) {
		HadChild = hadChild;
	}

	public String getReMark() {
		return ReMark;
	}

	public void setReMark(String reMark) {
		ReMark = reMark;
	}

	public String getIssubscribe() {
		return Issubscribe;
	}

	public void setIssubscribe(String issubscribe) {
		Issubscribe = issubscribe;
	}

	public String getEnChName() {
		return EnChName;
	}

	public void setEnChName(String enChName) {
		EnChName = enChName;
	}
}
