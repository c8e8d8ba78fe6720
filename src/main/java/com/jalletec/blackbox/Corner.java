package com.jalletec.blackbox;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;

class Corner extends Square {

	private static final long serialVersionUID = 1L;

	Corner(Board board, Coordinate coord) {
		super(board, coord);
	}
	
	void process_ray(Ray ray) {
		ray.final_coord = ray.initial_coord;
	}

	public void paintComponent(Graphics g) {
		Graphics2D g2 = (Graphics2D)g;
		draw_outline_and_background(g2, null, Color.gray);
	}

    public void mouseClicked(MouseEvent e) {
    }

}
