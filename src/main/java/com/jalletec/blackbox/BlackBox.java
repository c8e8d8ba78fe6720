package com.jalletec.blackbox;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class BlackBox extends JApplet {		        // implementation of an applet

	@Override
	public String getAppletInfo() {
	    return("BlackBox applet by Sam Sample");
	}
	
	private static boolean application;
	
	private Board board;
	private JPanel vpanel;
	private JButton guess_button;
	private JButton restart_button;
	private JButton quit_button;
	

	private static final long serialVersionUID = 1L;

	@Override
	public void init() {
		int size;
		int atoms;

	    try {
	    	size = Integer.parseInt(getParameter("size"));
	    }
	    catch (NumberFormatException e) {
	    	size = 8;
	    }
	    try {
	    	atoms = Integer.parseInt(getParameter("atoms"));
	    }
	    catch (NumberFormatException e) {
	    	atoms = 4;
	    }
	    System.out.printf("size = %d, atoms = %d\n", size, atoms);
	    play_game(size, atoms);
	}

	private void play_game(int size, int atoms) {
		
	    board = new Board(size, atoms);
	    add(board, "Center");
		
	    vpanel = new JPanel();
	    vpanel.setLayout(new BoxLayout(vpanel, BoxLayout.Y_AXIS));
	    add(vpanel, "East");
		
	    // The score at the top of the panel
	    vpanel.add(board.score);
	    
	    // And a button to guess.  When the button is clicked, we simply
	    // call submit_guesses in the board object.
	    guess_button = new JButton("Try guesses");
	    guess_button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
	    	    board.submit_guesses();
            }
        });
	    vpanel.add(guess_button);
	    
	    // And a button to get a new board.  When the button is clicked, 
	    // we simply call reset in the board object.
	    restart_button = new JButton("New game");
	    restart_button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
	    	    board.reset();
            }
        });
	    vpanel.add(restart_button);
	    
	    if (application) {
	    	// The game is running as an application, so give it a quit button.
	    	quit_button = new JButton("Quit");
	    	quit_button.addActionListener(new ActionListener() {
	    		public void actionPerformed(ActionEvent event) {
			    	destroy();
					System.exit(0);	    			
	    		}
	    	});
	    	vpanel.add(quit_button);
	    }
	}
	
	@Override
	public void start() {
	}

	@Override
	public void stop() {
	}

	@Override
	public void destroy() {
	}


	private static void usage() {
		System.err.printf("Usage: BlackBox [size atoms]\n");
	}
	
	public static void main(String[] args) {
		int size = 8;
		int atoms = 4;
		switch (args.length) {
		case 0:
			break;
		case 2:
			try {
				size = Integer.parseInt(args[0]);
				atoms = Integer.parseInt(args[1]);
			}
			catch (NumberFormatException e) {
				usage();
				System.exit(1);
			}
			break;
		default:
			System.err.printf("Invalid argument count %d\n", args.length);
			usage();
			System.exit(1);
		}

		application = true;
		JFrame frame = new JFrame("Black Box");
		BlackBox box = new BlackBox();
		frame.getContentPane().add("Center", box);
		box.play_game(size, atoms);
		frame.pack();
		frame.setSize(new Dimension(400, 400));
		frame.setVisible(true);
	}
	
}
