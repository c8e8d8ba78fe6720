package com.jalletec.blackbox;

enum Heading {
	north(0, -1, 0.0), 
	east(+1, 0, 90.0),
	south(0, +1, 180.0),
	west(-1, 0, 270.0);

	int x_dir;
	int y_dir;
	double angle;

	private Heading(int x_dir, int y_dir, double rotation) {
		this.x_dir = x_dir;
		this.y_dir = y_dir;
		this.angle = rotation;
	}
	
	public Heading clockwise() {
		switch (this) {
		case east:
			return Heading.south;
		case south:
			return Heading.west;
		case west:
			return Heading.north;
		case north:
			return Heading.east;
		default:
			throw new Error();
		}
	}
	
	public Heading counterclockwise() {
		switch (this) {
		case east:
			return Heading.north;
		case south:
			return Heading.east;
		case west:
			return Heading.south;
		case north:
			return Heading.west;
		default:
			throw new Error();
		}
	}
}
