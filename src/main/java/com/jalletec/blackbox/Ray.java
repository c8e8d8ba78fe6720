package com.jalletec.blackbox;

class Ray {
    Coordinate initial_coord;
    Coordinate final_coord;
    boolean hit;
    int endpoint_number;
    Coordinate current_coord;
    Heading heading;
    
    Ray(Coordinate coord, Heading heading) {
    	this.initial_coord = coord;
    	this.current_coord = coord;
    	this.heading = heading;
    	this.hit = false;
    }

    boolean reflected() {
    	return !hit && final_coord != null && final_coord.equal(initial_coord);
    }
}
