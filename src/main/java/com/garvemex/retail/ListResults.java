package com.garvemex.retail;

/**
 * One row of the calculator menu: its title and a line of description.
 */
public class ListResults {

	private String name;
	private String desc;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}
}
