/*
 * Keeps one shared, lazily created store of news lists, with one slot for each category position
 * from 0 to 8. Callers reach it through getInstance, which creates it on first use. clearInstance
 * drops it, so the next getInstance starts over with every slot empty. getNewsArrayList and
 * setNewsArrayList map a position onto the matching named field.
 */
package com.teldevik.akilanews.model;

import java.util.ArrayList;

public class Singleton {
	private String mString;
	private static Singleton mInstance = null;

	/**
	 * There are nine slots, one per position. Each is null until a list is stored, and the stored
	 * list object itself is kept, so later changes the caller makes to it show up here.
	 */
	ArrayList<News> arrayList_one, arrayList_two, arrayList_three, arrayList_four, arrayList_five, arrayList_six,
			arrayList_seven, arrayList_eight, arrayList_nine;

	public static Singleton getInstance() {
		// Creation happens only on the first call; later calls return the same object until
		// clearInstance resets it.
		if (mInstance == null) {
			mInstance = new Singleton();
		}
		return mInstance;
	}

	public static void clearInstance() {
		mInstance = null;
	}

	public ArrayList<News> getArrayList_one() {
		return arrayList_one;
	}

	public void setArrayList_one(ArrayList<News> arrayList_one) {
		this.arrayList_one = arrayList_one;
	}

	public ArrayList<News> getArrayList_two() {
		return arrayList_two;
	}

	public void setArrayList_two(ArrayList<News> arrayList_two) {
		this.arrayList_two = arrayList_two;
	}

	public ArrayList<News> getArrayList_three() {
		return arrayList_three;
	}

	public void setArrayList_three(ArrayList<News> arrayList_three) {
		this.arrayList_three = arrayList_three;
	}

	public ArrayList<News> getArrayList_four() {
		return arrayList_four;
	}

	public void setArrayList_four(ArrayList<News> arrayList_four) {
		this.arrayList_four = arrayList_four;
	}

	public ArrayList<News> getArrayList_five() {
		return arrayList_five;
	}

	public void setArrayList_five(ArrayList<News> arrayList_five) {
		this.arrayList_five = arrayList_five;
	}

	public ArrayList<News> getArrayList_six() {
		return arrayList_six;
	}

	public void setArrayList_six(ArrayList<News> arrayList_six) {
		this.arrayList_six = arrayList_six;
	}

	public ArrayList<News> getArrayList_seven() {
		return arrayList_seven;
	}

	public void setArrayList_seven(ArrayList<News> arrayList_seven) {
		this.arrayList_seven = arrayList_seven;
	}

	public ArrayList<News> getArrayList_eight() {
		return arrayList_eight;
	}

	public void setArrayList_eight(ArrayList<News> arrayList_eight) {
		this.arrayList_eight = arrayList_eight;
	}

	public ArrayList<News> getArrayList_nine() {
		return arrayList_nine;
	}

	public void setArrayList_nine(ArrayList<News> arrayList_nine) {
		this.arrayList_nine = arrayList_nine;
	}

	public ArrayList<News> getNewsArrayList(int position) {
		// Positions outside 0 to 8, negatives included, fall through to null, as does any slot not
		// yet set; position 3 returns arrayList_four.
		return position == 0 ? getArrayList_one()
				: position == 1 ? getArrayList_two()
				: position == 2 ? getArrayList_three()
				: position == 3 ? getArrayList_four()
				: position == 4 ? getArrayList_five()
				: position == 5 ? getArrayList_six()
				: position == 6 ? getArrayList_seven()
				: position == 7 ? getArrayList_eight()
				: position == 8 ? getArrayList_nine()
				: null;
	}

	public void setNewsArrayList(int position, ArrayList<News> newsArrayList) {

		// A position outside 0 to 8 matches no case, so the call stores nothing; for position 8
		// the list goes to arrayList_nine.
		switch (position) {
		case 0:
			setArrayList_one(newsArrayList);
			break;
		case 1:
			setArrayList_two(newsArrayList);
			break;
		case 2:
			setArrayList_three(newsArrayList);
			break;
		case 3:
			setArrayList_four(newsArrayList);
			break;
		case 4:
			setArrayList_five(newsArrayList);
			break;
		case 5:
			setArrayList_six(newsArrayList);
			break;
		case 6:
			setArrayList_seven(newsArrayList);
			break;
		case 7:
			setArrayList_eight(newsArrayList);
			break;
		case 8:
			setArrayList_nine(newsArrayList);
			break;
		}

	}
}
