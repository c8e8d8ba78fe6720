package com.jalletec.blackbox;

import java.awt.GridLayout;
import java.util.Random;

import javax.swing.JPanel;

class Board extends JPanel {			// declare board class of a panel

	final int size;						// board contains size by size	
	final int atoms;					// we're hiding atoms

	Square [][] board;					// a size+2 by size+2 array of squares
	
	int guess_count;					// number of guesses you've made	
	boolean done;						// true once the guesses have been submitted
	public Score score;				// the player's score
	int ray_endpoint_number;			// used for the endpoint labels on the board
	
	Random prng = new Random(System.currentTimeMillis());
	
	private static final long serialVersionUID = 1L;

	Board() {
		// if no parameters passed, create a default 8x8 board with 4 atoms
		this(8, 4);
	}

	Board(int size, int atoms) {
		// size of the board
		this.size = size;
		// number of atoms in the board
		this.atoms = atoms;
		// zero out the guess count
		guess_count = 0;
		// instantiate a score object and call it score
		score = new Score();
		
		// set the board dimensions shared by all coordinates; the playing
		// area is surrounded by a border of edge squares
		new Coordinate(size, size, 0, 0);
		
		// create a board of squares to match around the tiles
		board = new Square[size + 2][size + 2];
		for (int x = 0; x <= size+1; x++) {
			for (int y = 0; y <= size+1; y++) {
				
				// create a coordinate object for this grid location
				Coordinate coord = new Coordinate(x, y);
				
				// is it a corner?
				if (coord.corner()) {
					// if so lets add a corner to the board that does nothing
					board[x][y] = new Corner(this, coord);
				} else
				// is it an edge?
				if (coord.edge()) {
					// add an edge to the board that shoots out a ray
					board[x][y] = new Edge(this, coord);
				} else {
					// add a square to the interior of the board
					board[x][y] = new Square(this, coord);
				}
			}
		}

		// make the grid layout nice and even for displaying on the screen.
		setLayout(new GridLayout(size + 2, size + 2));
		// now add all the objects in the board array to the grid layout.
		for (int x = 0; x <= size + 1; x++) {
			for (int y = 0; y <= size + 1; y++) {
				add(board[x][y]);
			}
		}	
		
		reset();
	}

	public void reset() {
		// clean out the old board
		for (int x = 0; x <= size + 1; x++) {
			for (int y = 0; y <= size + 1; y++) {
				board[x][y].reset();
			}
		}
		
		// add atoms to the board
		for (int i = 0; i < atoms; i++) {
			PlaceAtomRandomly();
		}
		
		// start with new values for each of these
		done = false;
		guess_count = 0;
		score.reset();
		ray_endpoint_number = 0;
		repaint();
	}
	
	void PlaceAtomRandomly() {
		
		// places a single atom on the board.
		// uses nextInt random prng class.
		int x, y;
		do {
			x = 1 + prng.nextInt(size);
			y = 1 + prng.nextInt(size);
		} while (board[x][y].has_atom);
		board[x][y].has_atom = true;
	}


	Square get_square(Coordinate coord) {
		return board[coord.x] [coord.y];
	}
	
        public void submit_guesses() {
		done = true;
		
		// every atom that wasn't guessed adds 5 points to the score

		for (int x = 1; x <= size; x++) {
			for (int y = 1; y <= size; y++) {
				if (board[x] [y].has_atom && !board[x] [y].guess) {
					score.increment(5);
				}
			}
		}

		// game is over, and we've finished adding to our score
		// time to call the game over method in the score class
	
		score.game_over();
		repaint();
        }
	

}
