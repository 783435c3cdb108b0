/*
 * Builds the level-select stage, with forty level buttons split into four tables of ten, a
 * coin-style score readout, a back button and two arrows that page between the tables. The four
 * tables sit side by side in one panel, 800 pixels apart on the x axis. The arrow listeners slide
 * all four tables together with relative moves and keep actualPage in step. They also save the
 * page through Assets, so the next stage opens on the same page. A level button is playable only
 * when Assets reports the level before it as completed, and a playable button switches the game to
 * a GameScreen for that level. The constructor ends by making this stage the input processor.
 */
package com.quavanix.screens.stages;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.quavanix.screens.GameScreen;
import com.quavanix.screens.MenuScreen;
import com.quavanix.sportballs.SportBalls;
import com.quavanix.utils.Assets;
import com.quavanix.utils.Languages;

public class Levels extends Stage {
	/**
	 * Number of pages the arrows can reach. It has to agree with the four tables and the four
	 * position branches in the constructor. If it were raised without adding a table, the right
	 * arrow would slide every table off screen.
	 */
	private int totalPages = 4;
	/**
	 * The field initializer runs before the constructor body, so the saved page is already known
	 * when the tables are first positioned. The arrow guards keep it between 1 and totalPages
	 * after that.
	 */
	private int actualPage = Assets.getLastPage();
	/**
	 * panel is the parent of the four page tables, so their positions are relative to it. Each
	 * tableXtoY holds the ten buttons of its range.
	 */
	private Table panel, table1to10, table11to20, table21to30, table31to40;
	private Label score;
	private Image cupMini, arrow_left, arrow_right;
	/**
	 * One field per level button. Each is either a numbered button with a click listener or an
	 * empty locked button with none.
	 */
	private TextButton back, 
			level01, level02, level03, level04, level05, 
			level06, level07, level08, level09, level10, 
			level11, level12, level13, level14, level15,
			level16, level17, level18, level19, level20,
			level21, level22, level23, level24, level25, 
			level26, level27, level28, level29, level30,
			level31, level32, level33, level34, level35,
			level36, level37, level38, level39, level40;

	/**
	 * Creates every actor, wires the listeners and adds the actors to the stage. game is kept by
	 * the listeners and used to switch screens when a button is clicked.
	 */
	public Levels(final SportBalls game, final MenuScreen oldScreen) {
		panel = new Table();
		panel.setSize(SportBalls.WIDTH, SportBalls.HEIGHT);
		
// LEVELS PAGE CHANGE
		arrow_left = new Image(Assets.menuSkin, "arrow_left");
		// Left edge of the screen, at the same height as the right arrow.
		arrow_left.setPosition(10, 250);
		// The listener reads table1to10 through table31to40 and arrow_right, which are assigned
		// further down. Clicks only arrive after the constructor has returned, so those fields are
		// set by then.
		arrow_left.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				// Hiding the arrow with alpha 0 does not stop it from receiving clicks. This guard
				// is what keeps the page from dropping below 1.
				if (actualPage > 1) {
					// moveBy is relative to wherever the table currently is, so clicks made during
					// a running slide still add up to the right offset. For example, going from
					// page 3 to page 2 moves table11to20 from -400 to 400.
					table1to10.addAction(Actions.moveBy(800, 0, 0.5f));
					table11to20.addAction(Actions.moveBy(800, 0, 0.5f));
					table21to30.addAction(Actions.moveBy(800, 0, 0.5f));
					table31to40.addAction(Actions.moveBy(800, 0, 0.5f));
					actualPage--;
					// Reaching the first page hides this arrow at once, because an alpha action
					// with no duration finishes on the next act.
					if (actualPage == 1) arrow_left.addAction(Actions.alpha(0));
					// After one step left the stage can no longer be on the last page, so the
					// right arrow is shown again.
					arrow_right.addAction(Actions.alpha(1));
					// Saved after every move, so the next Levels stage starts its tables on this
					// page.
					Assets.setLastPage(actualPage);
				}
			}
		});
		
		arrow_right = new Image(Assets.menuSkin, "arrow_right");
		arrow_right.setPosition(700, 250);
		// Mirror of the left arrow. It reads table fields and arrow_left at click time, after the
		// constructor has set them.
		arrow_right.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				// Guards the upper bound in the same way, because a transparent right arrow still
				// receives clicks on the last page.
				if (actualPage < totalPages) {
					// Shifting every table by -800 brings the next page into place. For example,
					// going from page 1 to page 2 moves table11to20 from 1200 to 400 and
					// table1to10 from 400 to -400.
					table1to10.addAction(Actions.moveBy(-800, 0, 0.5f));
					table11to20.addAction(Actions.moveBy(-800, 0, 0.5f));
					table21to30.addAction(Actions.moveBy(-800, 0, 0.5f));
					table31to40.addAction(Actions.moveBy(-800, 0, 0.5f));
					actualPage++;
					// Landing on the last page hides this arrow. The left arrow is then re-shown,
					// since a previous page now exists.
					if (actualPage == totalPages) arrow_right.addAction(Actions.alpha(0));
					arrow_left.addAction(Actions.alpha(1));
					Assets.setLastPage(actualPage);
				}
			}
		});

		
// BACK BUTTON
		back = new TextButton(Languages.getText("_back"),
				Assets.menuSkin, "black_font");
		back.setPosition(350, 90);
		// The listener builds a fresh MenuScreen on its main-menu stage and makes it the current
		// screen.
		back.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				game.setScreen(new MenuScreen(game, MenuScreen.LoadStage.MainMenu));
			}
		});
		
// TABLES		
		table1to10 = new Table();
		table11to20 = new Table();
		table21to30 = new Table();
		table31to40 = new Table();
		
		// Each table's x is 400 + 800 × (table index − actualPage). For page 3, table1to10 gets
		// 400 + 800 × (1 − 3) = -1200 and table21to30 gets 400, which makes page 3 the visible
		// one. The arrows keep this spacing later by moving all four tables the same distance.
		if (actualPage == 1) {
			table1to10.setPosition(400, 290);
			table11to20.setPosition(1200, 290);
			table21to30.setPosition(2000, 290);
			table31to40.setPosition(2800, 290);
		} else if (actualPage == 2) {
			table1to10.setPosition(-400, 290);
			table11to20.setPosition(400, 290);
			table21to30.setPosition(1200, 290);
			table31to40.setPosition(2000, 290);
		} else if (actualPage == 3) {
			table1to10.setPosition(-1200, 290);
			table11to20.setPosition(-400, 290);
			table21to30.setPosition(400, 290);
			table31to40.setPosition(1200, 290);
		} else if (actualPage == 4) {
			table1to10.setPosition(-2000, 290);
			table11to20.setPosition(-1200, 290);
			table21to30.setPosition(-400, 290);
			table31to40.setPosition(400, 290);
		}
		
		
// CUP ICON & SCORE
		cupMini = new Image(Assets.menuSkin, "cup_mini");
		cupMini.setPosition(710, 445);
		
		// The money value is read once, while the stage is built. Nothing in this class refreshes
		// the label afterwards.
		score = new Label(String.valueOf(Assets.getMoney()), 
				Assets.menuSkin, "crayon20_black");
		score.setPosition(730, 445);

// ADDING LEVELS TABLE
        level01 = new TextButton("1", Assets.menuSkin, "level_button");
        // Level 1 is created without an unlock check, so it is always playable.
        level01.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                // The first argument matches the button's label. The two values after it differ
                // from level to level and are handed unchanged to the GameScreen constructor.
                game.setScreen(new GameScreen(game, 1, 12, 10));
            }
        });

        // Unlock rule for levels 2 to 40: level n is playable only when Assets reports level n − 1
        // as completed. Otherwise an empty locked_button takes its place.
        if (Assets.getLevelCompleted(1)) {
	        level02 = new TextButton("2", Assets.menuSkin, "level_button");
	        level02.addListener(new ClickListener() {
	            public void clicked(InputEvent event, float x, float y) {
	                game.setScreen(new GameScreen(game, 2, 20, 30));
	            }
	        });
        } else {
        	// Locked buttons get no listener, so clicking them does nothing. Their empty text
        	// leaves the style to show the lock.
        	level02 = new TextButton("", Assets.menuSkin, "locked_button");
        }
        
        if (Assets.getLevelCompleted(2)) {
        	level03 = new TextButton("3", Assets.menuSkin, "level_button");
        	level03.addListener(new ClickListener() {
        		public void clicked(InputEvent event, float x, float y) {
        			game.setScreen(new GameScreen(game, 3, 26, 45));
        		}
        	});	        
        } else {
        	level03 = new TextButton("", Assets.menuSkin, "locked_button");
        }
        
        if (Assets.getLevelCompleted(3)) {
	        level04 = new TextButton("4", Assets.menuSkin, "level_button");
	        level04.addListener(new ClickListener() {
	            public void clicked(InputEvent event, float x, float y) {
	                game.setScreen(new GameScreen(game, 4, 35, 65));
	            }
	        });
        } else {
        	level04 = new TextButton("", Assets.menuSkin, "locked_button");
        }
        
        if (Assets.getLevelCompleted(4)) {
	        level05 = new TextButton("5", Assets.menuSkin, "level_button");
	        level05.addListener(new ClickListener() {
	            public void clicked(InputEvent event, float x, float y) {
	                game.setScreen(new GameScreen(game, 5, 46, 90));
	            }
	        });
        } else {
        	level05 = new TextButton("", Assets.menuSkin, "locked_button");
        }
        
        if (Assets.getLevelCompleted(5)) {
	        level06 = new TextButton("6", Assets.menuSkin, "level_button");
	        level06.addListener(new ClickListener() {
	            public void clicked(InputEvent event, float x, float y) {
	                game.setScreen(new GameScreen(game, 6, 50, 130));
	            }
	        });
        } else {
        	level06 = new TextButton("", Assets.menuSkin, "locked_button");
        }
        
        if (Assets.getLevelCompleted(6)) {
	        level07 = new TextButton("7", Assets.menuSkin, "level_button");
	        level07.addListener(new ClickListener() {
	            public void clicked(InputEvent event, float x, float y) {
	                game.setScreen(new GameScreen(game, 7, 50, 132));
	            }
	        });
        } else {
        	level07 = new TextButton("", Assets.menuSkin, "locked_button");
        }
        
        if (Assets.getLevelCompleted(7)) {
        	level08 = new TextButton("8", Assets.menuSkin, "level_button");
        	level08.addListener(new ClickListener() {
        		public void clicked(InputEvent event, float x, float y) {
        			game.setScreen(new GameScreen(game, 8, 55, 136));
        		}
        	});	        
        } else {
        	level08 = new TextButton("", Assets.menuSkin, "locked_button");
        }
        
        if (Assets.getLevelCompleted(8)) {
	        level09 = new TextButton("9", Assets.menuSkin, "level_button");
	        level09.addListener(new ClickListener() {
	            public void clicked(InputEvent event, float x, float y) {
	                game.setScreen(new GameScreen(game, 9, 60, 160));
	            }
	        });
        } else {
        	level09 = new TextButton("", Assets.menuSkin, "locked_button");
        }
        
        if (Assets.getLevelCompleted(9)) {
	        level10 = new TextButton("10", Assets.menuSkin, "level_button");
	        level10.addListener(new ClickListener() {
	            public void clicked(InputEvent event, float x, float y) {
	                game.setScreen(new GameScreen(game, 10, 60, 210));
	            }
	        });
        } else {
        	level10 = new TextButton("", Assets.menuSkin, "locked_button");
        }
        
        // Level 11 is the first button on the second page. Its unlock still depends on level 10 on
        // the previous page, so the chain runs across page boundaries.
        if (Assets.getLevelCompleted(10)) {
	        level11 = new TextButton("11", Assets.menuSkin, "level_button");
	        level11.addListener(new ClickListener() {
	            public void clicked(InputEvent event, float x, float y) {
	                game.setScreen(new GameScreen(game, 11, 20, 55));
	            }
	        });
        } else {
        	level11 = new TextButton("", Assets.menuSkin, "locked_button");
        }
        
        if (Assets.getLevelCompleted(11)) {
	        level12 = new TextButton("12", Assets.menuSkin, "level_button");
	        level12.addListener(new ClickListener() {
	            public void clicked(InputEvent event, float x, float y) {
	                game.setScreen(new GameScreen(game, 12, 30, 115));
	            }
	        });
        } else {
        	level12 = new TextButton("", Assets.menuSkin, "locked_button");
        }
        
        if (Assets.getLevelCompleted(12)) {
        	level13 = new TextButton("13", Assets.menuSkin, "level_button");
        	level13.addListener(new ClickListener() {
        		public void clicked(InputEvent event, float x, float y) {
        			game.setScreen(new GameScreen(game, 13, 45, 150));
        		}
        	});	        
        } else {
        	level13 = new TextButton("", Assets.menuSkin, "locked_button");
        }
        
        if (Assets.getLevelCompleted(13)) {
	        level14 = new TextButton("14", Assets.menuSkin, "level_button");
	        level14.addListener(new ClickListener() {
	            public void clicked(InputEvent event, float x, float y) {
	                game.setScreen(new GameScreen(game, 14, 55, 185));
	            }
	        });
        } else {
        	level14 = new TextButton("", Assets.menuSkin, "locked_button");
        }
        
        if (Assets.getLevelCompleted(14)) {
	        level15 = new TextButton("15", Assets.menuSkin, "level_button");
	        level15.addListener(new ClickListener() {
	            public void clicked(InputEvent event, float x, float y) {
	                game.setScreen(new GameScreen(game, 15, 60, 225));
	            }
	        });
        } else {
        	level15 = new TextButton("", Assets.menuSkin, "locked_button");
        }
        
        if (Assets.getLevelCompleted(15)) {
	        level16 = new TextButton("16", Assets.menuSkin, "level_button");
	        level16.addListener(new ClickListener() {
	            public void clicked(InputEvent event, float x, float y) {
	                game.setScreen(new GameScreen(game, 16, 20, 150));
	            }
	        });
        } else {
        	level16 = new TextButton("", Assets.menuSkin, "locked_button");
        }
        
        if (Assets.getLevelCompleted(16)) {
	        level17 = new TextButton("17", Assets.menuSkin, "level_button");
	        level17.addListener(new ClickListener() {
	            public void clicked(InputEvent event, float x, float y) {
	                game.setScreen(new GameScreen(game, 17, 20, 300));
	            }
	        });
        } else {
        	level17 = new TextButton("", Assets.menuSkin, "locked_button");
        }
        
        if (Assets.getLevelCompleted(17)) {
        	level18 = new TextButton("18", Assets.menuSkin,  "level_button");
        	level18.addListener(new ClickListener() {
        		public void clicked(InputEvent event, float x, float y) {
        			game.setScreen(new GameScreen(game, 18, 20, 400));
        		}
        	});	        
        } else {
        	level18 = new TextButton("", Assets.menuSkin, "locked_button");
        }
        
        if (Assets.getLevelCompleted(18)) {
	        level19 = new TextButton("19", Assets.menuSkin, "level_button");
	        level19.addListener(new ClickListener() {
	            public void clicked(InputEvent event, float x, float y) {
	                game.setScreen(new GameScreen(game, 19, 20, 400));
	            }
	        });
        } else {
        	level19 = new TextButton("", Assets.menuSkin, "locked_button");
        }
        
        if (Assets.getLevelCompleted(19)) {
	        level20 = new TextButton("20", Assets.menuSkin, "level_button");
	        level20.addListener(new ClickListener() {
	            public void clicked(InputEvent event, float x, float y) {
	                game.setScreen(new GameScreen(game, 20, 20, 500));
	            }
	        });
        } else {
        	level20 = new TextButton("", Assets.menuSkin, "locked_button");
        }
        
        // Level 21 opens the third page. The second GameScreen value drops back down here, since
        // those values are set by hand for each level and not computed from the level number.
        if (Assets.getLevelCompleted(20)) {
	        level21 = new TextButton("21", Assets.menuSkin, "level_button");
	        level21.addListener(new ClickListener() {
	            public void clicked(InputEvent event, float x, float y) {
	                game.setScreen(new GameScreen(game, 21, 20, 40));
	            }
	        });
        } else {
        	level21 = new TextButton("", Assets.menuSkin, "locked_button");
        }
        
        if (Assets.getLevelCompleted(21)) {
        	level22 = new TextButton("22", Assets.menuSkin,  "level_button");
        	level22.addListener(new ClickListener() {
        		public void clicked(InputEvent event, float x, float y) {
        			game.setScreen(new GameScreen(game, 22, 25, 45));
        		}
        	});	        
        } else {
        	level22 = new TextButton("", Assets.menuSkin, "locked_button");
        }
        
        if (Assets.getLevelCompleted(22)) {
	        level23 = new TextButton("23", Assets.menuSkin, "level_button");
	        level23.addListener(new ClickListener() {
	            public void clicked(InputEvent event, float x, float y) {
	                game.setScreen(new GameScreen(game, 23, 28, 85));
	            }
	        });
        } else {
        	level23 = new TextButton("", Assets.menuSkin, "locked_button");
        }
        
        if (Assets.getLevelCompleted(23)) {
	        level24 = new TextButton("24", Assets.menuSkin, "level_button");
	        level24.addListener(new ClickListener() {
	            public void clicked(InputEvent event, float x, float y) {
	                game.setScreen(new GameScreen(game, 24, 30, 100));
	            }
	        });
        } else {
        	level24 = new TextButton("", Assets.menuSkin, "locked_button");
        }
        
        if (Assets.getLevelCompleted(24)) {
	        level25 = new TextButton("25", Assets.menuSkin, "level_button");
	        level25.addListener(new ClickListener() {
	            public void clicked(InputEvent event, float x, float y) {
	                game.setScreen(new GameScreen(game, 25, 40, 160));
	            }
	        });
        } else {
        	level25 = new TextButton("", Assets.menuSkin, "locked_button");
        }
        
        if (Assets.getLevelCompleted(25)) {
	        level26 = new TextButton("26", Assets.menuSkin, "level_button");
	        level26.addListener(new ClickListener() {
	            public void clicked(InputEvent event, float x, float y) {
	                game.setScreen(new GameScreen(game, 26, 42, 130));
	            }
	        });
        } else {
        	level26 = new TextButton("", Assets.menuSkin, "locked_button");
        }
        
        if (Assets.getLevelCompleted(26)) {
        	level27 = new TextButton("27", Assets.menuSkin,  "level_button");
        	level27.addListener(new ClickListener() {
        		public void clicked(InputEvent event, float x, float y) {
        			game.setScreen(new GameScreen(game, 27, 45, 145));
        		}
        	});	        
        } else {
        	level27 = new TextButton("", Assets.menuSkin, "locked_button");
        }
        
        if (Assets.getLevelCompleted(27)) {
	        level28 = new TextButton("28", Assets.menuSkin, "level_button");
	        level28.addListener(new ClickListener() {
	            public void clicked(InputEvent event, float x, float y) {
	                game.setScreen(new GameScreen(game, 28, 50, 200));
	            }
	        });
        } else {
        	level28 = new TextButton("", Assets.menuSkin, "locked_button");
        }
        
        if (Assets.getLevelCompleted(28)) {
	        level29 = new TextButton("29", Assets.menuSkin, "level_button");
	        level29.addListener(new ClickListener() {
	            public void clicked(InputEvent event, float x, float y) {
	                game.setScreen(new GameScreen(game, 29, 60, 240));
	            }
	        });
        } else {
        	level29 = new TextButton("", Assets.menuSkin, "locked_button");
        }
        
        if (Assets.getLevelCompleted(29)) {
	        level30 = new TextButton("30", Assets.menuSkin, "level_button");
	        level30.addListener(new ClickListener() {
	            public void clicked(InputEvent event, float x, float y) {
	                game.setScreen(new GameScreen(game, 30, 20, 700));
	            }
	        });
        } else {
        	level30 = new TextButton("", Assets.menuSkin, "locked_button");
        }
        
        // Level 31 opens the fourth page and depends on level 30 from the third page.
        if (Assets.getLevelCompleted(30)) {
	        level31 = new TextButton("31", Assets.menuSkin, "level_button");
	        level31.addListener(new ClickListener() {
	            public void clicked(InputEvent event, float x, float y) {
	                game.setScreen(new GameScreen(game, 31, 20, 50));
	            }
	        });
        } else {
        	level31 = new TextButton("", Assets.menuSkin, "locked_button");
        }
        
        if (Assets.getLevelCompleted(31)) {
        	level32 = new TextButton("32", Assets.menuSkin,  "level_button");
        	level32.addListener(new ClickListener() {
        		public void clicked(InputEvent event, float x, float y) {
        			game.setScreen(new GameScreen(game, 32, 24, 70));
        		}
        	});	        
        } else {
        	level32 = new TextButton("", Assets.menuSkin, "locked_button");
        }
        
        if (Assets.getLevelCompleted(32)) {
	        level33 = new TextButton("33", Assets.menuSkin, "level_button");
	        level33.addListener(new ClickListener() {
	            public void clicked(InputEvent event, float x, float y) {
	                game.setScreen(new GameScreen(game, 33, 30, 110));
	            }
	        });
        } else {
        	level33 = new TextButton("", Assets.menuSkin, "locked_button");
        }
        
        if (Assets.getLevelCompleted(33)) {
	        level34 = new TextButton("34", Assets.menuSkin, "level_button");
	        level34.addListener(new ClickListener() {
	            public void clicked(InputEvent event, float x, float y) {
	                game.setScreen(new GameScreen(game, 34, 45, 130));
	            }
	        });
        } else {
        	level34 = new TextButton("", Assets.menuSkin, "locked_button");
        }
        
        if (Assets.getLevelCompleted(34)) {
	        level35 = new TextButton("35", Assets.menuSkin, "level_button");
	        level35.addListener(new ClickListener() {
	            public void clicked(InputEvent event, float x, float y) {
	                game.setScreen(new GameScreen(game, 35, 55, 180));
	            }
	        });
        } else {
        	level35 = new TextButton("", Assets.menuSkin, "locked_button");
        }
        
        if (Assets.getLevelCompleted(35)) {
	        level36 = new TextButton("36", Assets.menuSkin, "level_button");
	        level36.addListener(new ClickListener() {
	            public void clicked(InputEvent event, float x, float y) {
	                game.setScreen(new GameScreen(game, 36, 60, 200));
	            }
	        });
        } else {
        	level36 = new TextButton("", Assets.menuSkin, "locked_button");
        }
        
        if (Assets.getLevelCompleted(36)) {
	        level37 = new TextButton("37", Assets.menuSkin, "level_button");
	        level37.addListener(new ClickListener() {
	            public void clicked(InputEvent event, float x, float y) {
	                game.setScreen(new GameScreen(game, 37, 60, 220));
	            }
	        });
        } else {
        	level37 = new TextButton("", Assets.menuSkin, "locked_button");
        }
        
        if (Assets.getLevelCompleted(37)) {
	        level38 = new TextButton("38", Assets.menuSkin, "level_button");
	        level38.addListener(new ClickListener() {
	            public void clicked(InputEvent event, float x, float y) {
	                game.setScreen(new GameScreen(game, 38, 20, 500));
	            }
	        });
        } else {
        	level38 = new TextButton("", Assets.menuSkin, "locked_button");
        }
        
        if (Assets.getLevelCompleted(38)) {
	        level39 = new TextButton("39", Assets.menuSkin, "level_button");
	        level39.addListener(new ClickListener() {
	            public void clicked(InputEvent event, float x, float y) {
	                game.setScreen(new GameScreen(game, 39, 20, 700));
	            }
	        });
        } else {
        	level39 = new TextButton("", Assets.menuSkin, "locked_button");
        }
        
        // Last link of the unlock chain. Level 40 depends on level 39, and no level depends on
        // level 40.
        if (Assets.getLevelCompleted(39)) {
	        level40 = new TextButton("40", Assets.menuSkin, "level_button");
	        level40.addListener(new ClickListener() {
	            public void clicked(InputEvent event, float x, float y) {
	                game.setScreen(new GameScreen(game, 40, 20, 900));
	            }
	        });
        } else {
        	level40 = new TextButton("", Assets.menuSkin, "locked_button");
        }
        
        
        
    	// Five cells per row with 10 pixels of padding below and to the right of each, which gives
    	// two rows of five per table.
    	table1to10.add(level01).padBottom(10).padRight(10);
        table1to10.add(level02).padBottom(10).padRight(10);
        table1to10.add(level03).padBottom(10).padRight(10);
        table1to10.add(level04).padBottom(10).padRight(10);
        table1to10.add(level05).padBottom(10).padRight(10);
        // Starts the second row, so levels 6 to 10 sit under levels 1 to 5.
        table1to10.row();
        table1to10.add(level06).padBottom(10).padRight(10);
        table1to10.add(level07).padBottom(10).padRight(10);
        table1to10.add(level08).padBottom(10).padRight(10);
        table1to10.add(level09).padBottom(10).padRight(10);
        table1to10.add(level10).padBottom(10).padRight(10);
        
        // Same two-row layout for the second page. Each table is filled only with the buttons of
        // its own range.
        table11to20.add(level11).padBottom(10).padRight(10);
        table11to20.add(level12).padBottom(10).padRight(10);
        table11to20.add(level13).padBottom(10).padRight(10);
        table11to20.add(level14).padBottom(10).padRight(10);
        table11to20.add(level15).padBottom(10).padRight(10);
        table11to20.row();
        table11to20.add(level16).padBottom(10).padRight(10);
        table11to20.add(level17).padBottom(10).padRight(10);
        table11to20.add(level18).padBottom(10).padRight(10);
        table11to20.add(level19).padBottom(10).padRight(10);
        table11to20.add(level20).padBottom(10).padRight(10);
        
        table21to30.add(level21).padBottom(10).padRight(10);
        table21to30.add(level22).padBottom(10).padRight(10);
        table21to30.add(level23).padBottom(10).padRight(10);
        table21to30.add(level24).padBottom(10).padRight(10);
        table21to30.add(level25).padBottom(10).padRight(10);
        table21to30.row();
        table21to30.add(level26).padBottom(10).padRight(10);
        table21to30.add(level27).padBottom(10).padRight(10);
        table21to30.add(level28).padBottom(10).padRight(10);
        table21to30.add(level29).padBottom(10).padRight(10);
        table21to30.add(level30).padBottom(10).padRight(10);
        
        table31to40.add(level31).padBottom(10).padRight(10);
        table31to40.add(level32).padBottom(10).padRight(10);
        table31to40.add(level33).padBottom(10).padRight(10);
        table31to40.add(level34).padBottom(10).padRight(10);
        table31to40.add(level35).padBottom(10).padRight(10);
        table31to40.row();
        table31to40.add(level36).padBottom(10).padRight(10);
        table31to40.add(level37).padBottom(10).padRight(10);
        table31to40.add(level38).padBottom(10).padRight(10);
        table31to40.add(level39).padBottom(10).padRight(10);
        table31to40.add(level40).padBottom(10).padRight(10);
        
    	// The tables become children of panel, so the x values set earlier and the moveBy actions
    	// are all relative to the panel.
    	panel.addActor(table1to10);
    	panel.addActor(table11to20);
    	panel.addActor(table21to30);
    	panel.addActor(table31to40);
    	// The panel is added before the other actors, so it is drawn first and hit-tested last.
    	// The overlay actors stay on top of the sliding tables.
    	addActor(panel);
    	
		addActor(cupMini);
		addActor(score);
		// Adding the arrows after the panel keeps them above any table that slides under them, so
		// their clicks reach the arrow and not a level button.
		addActor(arrow_left);
		addActor(arrow_right);
		addActor(back);
		
		// The arrow listeners only change alpha after a move, so the starting page has to hide its
		// edge arrows here. On page 1 the left arrow is hidden; on page 4 the right arrow is.
		if (actualPage == 1) arrow_left.addAction(Actions.alpha(0));
		if (actualPage == totalPages) arrow_right.addAction(Actions.alpha(0));
			
		// Routes input to this stage, which replaces any processor set before. Without this call
		// none of the listeners above would receive clicks.
		Gdx.input.setInputProcessor(this);
	}
}
