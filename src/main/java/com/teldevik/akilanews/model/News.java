/*
 * Plain data holder for one news item, keeping its title, article link and image link, each null
 * until its setter is called.
 */
package com.teldevik.akilanews.model;

public class News {
	String Title, NewsLink, ImageLink;

	public News() {
	}

	public String getTitle() {
		return Title;
	}

	public void setTitle(String title) {
		Title = title;
	}

	public String getNewsLink() {
		return NewsLink;
	}

	public void setNewsLink(String newsLink) {
		NewsLink = newsLink;
	}

	public String getImageLink() {
		return ImageLink;
	}

	public void setImageLink(String imageLink) {
		ImageLink = imageLink;
	}
}
