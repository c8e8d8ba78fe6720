package com.jalletec.blackbox;

class Coordinate {
	final int x;
	final int y;
	
	static int width;
	static int height; 
	
	Coordinate(int width, int height, int x_orig, int y_orig) {
		Coordinate.width = width;
		Coordinate.height = height;
		x = 0;
		y = 0;
	}
	
	Coordinate(int x, int y) {
		this.x = x;
		this.y = y;
	}
	
	boolean equal(Coordinate other_coord) {
		return (other_coord.x == x && other_coord.y == y);
	}
	
	Coordinate next_coord(Heading heading) {
		return new Coordinate(x + heading.x_dir, y + heading.y_dir);
	}
	
	boolean top_edge() {
		return y == 0;
	}
	
	boolean bottom_edge() {
		return y == height + 1;
	}
	
	boolean left_edge() {
		return x == 0;
	}
	
	boolean right_edge() {
		return x == width + 1;
	}
	
	boolean edge() {
		return top_edge() || bottom_edge() || left_edge() || right_edge();
	}

	boolean corner() {
		return (top_edge() || bottom_edge()) && (left_edge() || right_edge());
	}
}
