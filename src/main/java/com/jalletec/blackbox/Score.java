package com.jalletec.blackbox;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

class Score extends JPanel {
	private int score;

	private JLabel score_label = new JLabel();
	private JTextField score_field;

	private static final long serialVersionUID = 1L;

	private void set_score(int score) {
		this.score = score;
		score_field.setText(Integer.toString(this.score));
	}
	
	void reset() {
		// place the text label in the score label object
		score_label.setText("Running Score:");
		// and reset the score to zero, and print the result
		set_score(0);
	}
	
	Score() {
		// add the label object to the score panel
		add(score_label);
		// create a text field object called score_field that will be
		// what we display the score on
		score_field = new JTextField();
		// we don't need much of this text field, just two columns so add that
		// property to the object so our panel doesn't get too large
		score_field.setColumns(2);
		// and finish off with adding the text field to the score panel
		add(score_field);
		
		reset();
	}
	
	void increment() {
		set_score(score+1);
	}
	
	void increment(int score) {
		set_score(this.score+score);
	}
	
	void game_over() {
		score_label.setText("Final Score:");
	}
}
