package com.jalletec.blackbox;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Shape;
import java.awt.event.MouseEvent;
import java.awt.geom.Ellipse2D;

class Edge extends Square {

	final Heading initial_heading;
	Ray ray;

	private Shape hit_circle;
	private Shape hit_arrow;
	private Shape refl_rect;
	private Shape refl_arc;
	private Shape refl_arrow;
	private BasicStroke refl_stroke = new BasicStroke(10);
	
	private static final long serialVersionUID = 1L;

	Edge(Board board, Coordinate coord) {
		super(board, coord);
		
		if (coord.left_edge()) {
		    initial_heading = Heading.east;
		} else if (coord.right_edge()) {
		    initial_heading = Heading.west;
		} else if (coord.top_edge()) 
		    initial_heading = Heading.south;
		else {
			initial_heading = Heading.north;
		}
		
		int[] hit_shape_x = { 45, 55, 55, 65, 50, 35, 45, 45 };
		int[] hit_shape_y = { 90, 90, 55, 55, 40, 55, 55, 90 };
		hit_circle = new Ellipse2D.Double(35, 10, 30, 30);
		hit_arrow = new Polygon(hit_shape_x, hit_shape_y, hit_shape_x.length);
			
		int[] refl_shape_x =   {30, 30, 40, 60, 70, 70, 60, 75, 90, 80, 80, 60, 40, 20, 20, 30};
		int[] refl_shape_y =   {90, 40, 30, 30, 40, 75, 75, 90, 75, 75, 40, 20, 20, 40, 90, 90};
		refl_arrow = new Polygon(refl_shape_x, refl_shape_y, refl_shape_x.length);
	}

    @Override
    void reset() {
    	ray = null;
    	
    }
    
    
	@Override
	void process_ray(Ray ray) {
		if (ray.current_coord.edge())
			// the current cell is an edge cell; the final coordinates are the initial
			// coordinates
		    ray.final_coord = ray.initial_coord;
		else
			// the current cell is not an edge cell (i.e. it is not on the border of the board)
			// therefore the final coordinates are the coordinates of the current cell
			ray.final_coord = coord;
	}

	void launch_ray() {
		ray = new Ray(coord, initial_heading);
		Square next_square = next_square(ray.heading);
		next_square.process_ray(ray);
		if (!ray.hit && !ray.reflected()){
			ray.endpoint_number = ++board.ray_endpoint_number;
			Edge final_edge = (Edge) board.get_square(ray.final_coord);
			final_edge.set_ray_endpoint(coord);
		}		
		board.score.increment();
		repaint();
	}

	private void set_ray_endpoint(Coordinate final_coord) {
		ray = new Ray(coord, initial_heading);
		ray.final_coord = final_coord;
		ray.endpoint_number = board.ray_endpoint_number;
		board.score.increment();
		repaint();
	}
	
	private void setup_transform(Graphics2D g2) {
		Dimension d = getSize();
		g2.scale(d.getWidth()/100, d.getHeight()/100);
		g2.translate(50, 50);
		g2.rotate(Math.toRadians(270.0 - initial_heading.angle));
		g2.translate(-50, -50);
	}

	private void show_hit(Graphics2D g2) {
		setup_transform(g2);
		g2.setPaint(Color.green);
		g2.fill(hit_circle);
		g2.setPaint(Color.blue);
		g2.fill(hit_arrow);
	}

	private void show_reflection(Graphics2D g2) {
		setup_transform(g2);
		g2.setPaint(Color.blue);
		g2.fill(refl_arrow);		
	}

	public void paintComponent(Graphics g) {
		Graphics2D g2 = (Graphics2D)g;
		draw_outline_and_background(g2, Color.gray, Color.white);
		
		if (ray != null) {
			if (ray.hit) {
				show_hit(g2);
			} else if (ray.reflected()) {
				show_reflection(g2);
			} else {
				String endpoint = Integer.toString(ray.endpoint_number);
				g2.setPaint(Color.black);
				g2.drawString(endpoint, 5, 15);
			}
		}
	}

    public void mouseClicked(MouseEvent e) {
    	if (!board.done && ray == null)
    		launch_ray();
    }

}
