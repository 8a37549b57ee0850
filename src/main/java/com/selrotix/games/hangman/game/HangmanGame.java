package com.selrotix.games.hangman.game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.selrotix.common.inputs.IKeyboardInputListeners;
import com.selrotix.common.inputs.KeyboardInputProcessor;
import com.selrotix.games.hangman.graphics.GameOverImageFactory;
import com.selrotix.games.hangman.graphics.GfxHelper;
import com.selrotix.games.hangman.graphics.GfxHelper.GfxDirection;
import com.selrotix.games.hangman.graphics.HangmanImageFactory;
import com.selrotix.games.hangman.graphics.display.DisplayLetter;
import com.selrotix.games.hangman.graphics.display.DisplayPixelArray;
import com.selrotix.games.hangman.graphics.display.DisplayRowLetters;
import com.selrotix.games.hangman.graphics.fonts.BitFontMaker2Configuration;
import com.selrotix.games.hangman.wordlists.Wordlist;

public class HangmanGame extends ApplicationAdapter implements IKeyboardInputListeners {
	/*
	 * konstanty
	 */
	private static boolean debug = false;
	private enum GameOver { LOSER, WINNER };

	/*
	 * libgdx
	 */
	private SpriteBatch batch;
	private OrthographicCamera camera; // nastavi system souradnic
	private Stage stageGame; // cele okno aplikace
	private Stage stageGameOver; // GameOver obrazovka

	/*
	 *  fonty
	 */
	private BitFontMaker2Configuration font;

	/*
	 *  obesenecDisplay >> obesenecObrazky
	 */
	private DisplayPixelArray obesenecDisplay;
	private HangmanImageFactory obesenecObrazky;

	/*
	 *  ovladani >> ovladaniVlevo - ovladaniZobrazPismeno - ovladaniVpravo
	 *                                 ovladaniOK
	 */
	private DisplayLetter ovladaniZobrazPismeno;
	private DisplayLetter ovladaniVlevo;
	private DisplayLetter ovladaniVpravo;
	private DisplayLetter ovladaniOK;

	/*
	 *  slovnik >> hadaneSlovo
	 *             hadaneSlovoDisplay
	 */
	private Wordlist slovnik;
	private DisplayRowLetters hadaneSlovoDisplay;
	private String hadaneSlovo;
	
	/*
	 *  pismeno inputu/volby pismena ve slove
	 */	
	private int pocetOmylu;
	private int pocetOmyluMax;
	private int zvolenePismeno;


	/*
	 *  stavHry >> GAME, GAMEOVER
	 */
	private volatile GameState stavHry;
	private enum GameState { GAME, GAMEOVER };

	/*
	 *  ovladani pro novu hru
	 */
	private DisplayRowLetters novaHraDisplay;
	
	/*
	 *  gameOverObrazky
	 */
	private DisplayPixelArray gameOverDisplay;
	private GameOverImageFactory gameOverObrazky;
		
	@Override
	public void create () {
    	// vytvor "looper"
		camera = new OrthographicCamera(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		batch = new SpriteBatch();

		// vytvor dve stage
		//   stageGame za initialni hru
		//   stageGameOver za game over obrazovku
		stageGame = new Stage(new ScreenViewport(), batch);
		stageGameOver = new Stage(new ScreenViewport(), batch);

		// pouzij vyuzij font
		font = new BitFontMaker2Configuration(debug, "font-16x16-Born2bSportyV2.json");

    	// nastav a inicializuj novu hru
		startNewGame();
	}
	
	private void startNewGame() {
		// activity loading
		GfxHelper.startNewGame(stageGame, stageGameOver);

		// nastav initialni hodnoty
		setGameState(GameState.GAME);
		// vytvor ovladac hangmana
		createDisplay();
		// vytvor input processor
		createInputProcessor(stavHry);
		// vytvor slovnik pro hadane slovo
		createWordlist("slovnik-cz-mesta.txt");
		// vytvor ovladaci pole, tlacitka, gfx akce, atd.
		createControls();
		// vyber dany vyraz
		hadaneSlovo = getRandomWord(slovnik);
		// vytvor display pro vypsani hadaneho slova
		createWordDisplay(hadaneSlovo);
		
		//
		// nastav zacatecni hodnoty pro hru
		//
		// nuluj pocet omylu a stanov maximum
		pocetOmylu = 0;
		// This matches the eight drawing steps in updateHangman. Any miss count above 8 leaves the
		// switch with no new piece and the default LeftToRight direction.
		pocetOmyluMax = 8;
		// nastav zvoleny pismeno
		zvolenePismeno = 'A';
	    // updatni ovladaniZobrazPismeno na zvolene pismeno (A)
		updateLetter(0);
	    // vykresli obesence
		updateHangman();
	}

	private void createDisplay() {
	   // velikost 1 display = 16x16 dlazdic
       obesenecDisplay = new DisplayPixelArray(16, 16);
       // viewport (vlevo, dole, sirka, vyska)
       obesenecDisplay.setViewport(new Rectangle(0, 0, Gdx.graphics.getWidth()/2f, Gdx.graphics.getHeight()));
   	   // pridej ho na obrazovku
       stageGame.addActor(obesenecDisplay);
	   // vycisti to
	   obesenecDisplay.clearDisplay(Color.BLACK);
	   // vytvor Object pro vykreslovani obesence
	   obesenecObrazky = new HangmanImageFactory(obesenecDisplay);
	}
	
	private void createControls() {
		// velikost ovladacich tlacitek
		Vector2 velikostDlazdice = new Vector2(
			(Gdx.graphics.getWidth()/2f)/3f, 
			Gdx.graphics.getHeight()/4f
		);

		//
		// ZOBRAZPISMENO (2/3 sirky stredu)
		//
		ovladaniZobrazPismeno = new DisplayLetter(font);
		ovladaniZobrazPismeno.setViewport(new Rectangle(
			Gdx.graphics.getWidth()/2f+velikostDlazdice.x,
			Gdx.graphics.getHeight()/4f, 
			velikostDlazdice.x,
			velikostDlazdice.y
		));
		// tap
		ovladaniZobrazPismeno.addListener(new ActorGestureListener() {
			@Override
			public void tap(InputEvent event, float x, float y, int count, int button) {
				// updatuj displej
				updateLetter(1);
			}
		});

		//
		// LEVY ZNAK (1/3 sirky panelu)
		//
		ovladaniVlevo = new DisplayLetter(font);
		ovladaniVlevo.setViewport(new Rectangle(
				Gdx.graphics.getWidth()/2f,
				Gdx.graphics.getHeight()/4f, 
				velikostDlazdice.x, 
				velikostDlazdice.y
		));
		// tap
		ovladaniVlevo.addListener(new ActorGestureListener() {
			@Override
			public void tap(InputEvent event, float x, float y, int count, int button) {
				updateLetter(-1);
			}
		});		
		//
		// PRAVY ZNAK (1/3 sirky panelu)
		//
		ovladaniVpravo = new DisplayLetter(font);
		ovladaniVpravo.setViewport(new Rectangle(
				Gdx.graphics.getWidth()-velikostDlazdice.x,
				Gdx.graphics.getHeight()/4f, 
				velikostDlazdice.x, 
				velikostDlazdice.y
		));
		// tap
		ovladaniVpravo.addListener(new ActorGestureListener() {
			@Override
			public void tap(InputEvent event, float x, float y, int count, int button) {
				updateLetter(1);
			}
		});
		//
		// OK TLACITKO (1/3 sirky panelu)
		//
		// panel
		ovladaniOK = new DisplayLetter(font);
		// The OK button sits at the bottom of the screen, directly under the letter tile.
		ovladaniOK.setViewport(new Rectangle(
    			Gdx.graphics.getWidth()/2f+velikostDlazdice.x,
    			0f, 
        		velikostDlazdice.x,
        		velikostDlazdice.y
		));
		// tap
		ovladaniOK.addListener(new ActorGestureListener() {
			@Override
			public void tap(InputEvent event, float x, float y, int count, int button) {
				confirmLetter();
			}
		});

		//
		// akce panelu ovladani
		//
		// initialni nastaveni ZOBRAZPISMENO
		stageGame.addActor(ovladaniZobrazPismeno);
		stageGame.addActor(ovladaniVlevo);
		stageGame.addActor(ovladaniVpravo);
		stageGame.addActor(ovladaniOK);
		
		// zobraz: ovladaniZobrazPismeno
		ovladaniZobrazPismeno.clearDisplay(Color.CYAN);
		// sipky: << >> 
		ovladaniVlevo.update(Color.CYAN, 60+0);
		// These indices select glyphs from the loaded font.
		ovladaniVpravo.update(Color.CYAN, 60+2);
		// tlacitko
		ovladaniOK.update(Color.CYAN, 60+1);
	}

	private void createWordDisplay(String word) {
		// priprava fontu pro display
		float lineHeight = Gdx.graphics.getHeight() / 8f;
		
		//
        // actor pro display "hadaneSlovo" (od 1/2 sirky)
        //
        hadaneSlovoDisplay = new DisplayRowLetters(font, word.length());
        hadaneSlovoDisplay.setViewport(
        		new Rectangle(
                		Gdx.graphics.getWidth()/2f,
                		Gdx.graphics.getHeight()-(2*lineHeight), 
                		Gdx.graphics.getWidth()/2f,
                		lineHeight
        		)
        );	    
	    stageGame.addActor(hadaneSlovoDisplay);
	    
		// napln hadaneSlovoDisplay pozicemi A-Z
		for (int i=0; i<hadaneSlovo.length(); ++i) {
			if (i==0 || i==hadaneSlovo.length()-1) {
				hadaneSlovoDisplay.updateLetter(i, hadaneSlovo.charAt(i)); 				
			} else {
				hadaneSlovoDisplay.updateLetter(i, '-'); // dash 
			}
		}
	}

	private void createWordlist(String filename) {
		slovnik = new Wordlist(filename);
		if (debug) {
			System.out.println("debug: -------------------------------------------------------------------");
			System.out.println("debug: slovnik: ma " + slovnik.getSize() + " slov.");
			for (int i=0; i<slovnik.getSize(); ++i) {
				String slovo = slovnik.get(i);
				System.out.println("debug: slovnik("+ slovo +")");
			}
			System.out.println("debug: -------------------------------------------------------------------");
		}
	}
	
	private void createInputProcessor(GameState state) {
      // definuj aktivni inputy pro dane
      InputMultiplexer inputMultiplexer = new InputMultiplexer();
      switch(state) {
	      case GAME: {
		      // KEYBOARD
		      KeyboardInputProcessor keyboard = new KeyboardInputProcessor();
		      // Keyboard input is handled only while the game runs. The game-over screen accepts
		      // only taps on stageGameOver.
		      keyboard.addKeyUpListener(this);
              // MOUSE/TOUCH
		      inputMultiplexer.addProcessor(stageGame);
		      inputMultiplexer.addProcessor(keyboard);      	      	
	      } break;
	      case GAMEOVER: {
	          // MOUSE/TOUCH
		      inputMultiplexer.addProcessor(stageGameOver);
	      } break;
	      default:
	    		  throw new RuntimeException("Invalid state!");
      }
      Gdx.input.setInputProcessor(inputMultiplexer);
	}

	private void createGameOverControls() {
       String text = "znovu?";
       //
	   // actor pro display "znovu?" (od stredu, polovina sirky) 
	   //
       novaHraDisplay = new DisplayRowLetters(font, text.length());
       novaHraDisplay.setViewport(
    		   new Rectangle(
    				   Gdx.graphics.getWidth()/2f,
	    			   0, 
	    			   Gdx.graphics.getWidth()/2f,
	    			   Gdx.graphics.getHeight()/8f
    		   )
       );
       
	   char[] textInBytes = text.toCharArray();
	   for (int i=0; i<textInBytes.length; ++i) {
		   novaHraDisplay.updateLetter(i, textInBytes[i]);
	   }
       // tap
       novaHraDisplay.addListener(new ActorGestureListener() {
			@Override
			public void tap(InputEvent event, float x, float y, int count, int button) {
				if (debug) {
					System.out.println("debug: tap: \"znovu?\"");
				}
				// The second confirmNewGame call runs only after this animation ends, and only
				// then is the new game built.
				GfxHelper.confirmNewGame(novaHraDisplay, false);
				GfxHelper.runCodeAfterActions(
					new Runnable() {
						@Override
						public void run() {
							if (debug) {
								System.out.println("debug: createGameOverControls: spoustim novou hru...");
							}
							GfxHelper.confirmNewGame(novaHraDisplay, true);
							// startNewGame creates and adds every game actor again, so the old
							// ones are removed first to avoid duplicates.
							stageGame.clear();
							startNewGame();
						}
					},
					novaHraDisplay
				);
			}
	   });

	   GfxHelper.hangmanGameOver(obesenecDisplay, Color.YELLOW);
	   GfxHelper.fadeInNewGame(novaHraDisplay);
	   stageGameOver.addActor(novaHraDisplay);
	}

	private void createGameOverDisplay() {
    	// velikost 1 display = 16x16 dlazdic
	    // zobraz gameOverDisplay
		float lineHeight = Gdx.graphics.getHeight() / 8f;

        gameOverDisplay = new DisplayPixelArray(16, 16);
		// This box spans from the top of the "znovu?" row at y=lineHeight up to the bottom of the
		// word row at h-2*lineHeight.
		gameOverDisplay.setViewport(
				new Rectangle(
						Gdx.graphics.getWidth()/2f, 
						1 * lineHeight,
						Gdx.graphics.getWidth()/2f, 
						Gdx.graphics.getHeight()-(3*lineHeight)
				)
		);
		gameOverObrazky = new GameOverImageFactory(gameOverDisplay);
	}
	
	@Override
	public void render () {
	   // nastav barvu pozadi a vymaz
	   Gdx.gl.glClearColor(0, 0, 0.502f, 1); // nastav
	   Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT); // vymaz
	   // nastav pohledy a zarovnej
	   camera.update();
	   batch.setProjectionMatrix(camera.combined);

	   // vykresluj dle stavu hry
	   switch (getGameState()) {
			case GAME: {
				  // aktualizuj to
				  stageGame.act();
				  // vykresluj to
				  stageGame.draw();				  
			} break;
			case GAMEOVER: {
				  // aktualizuj to
				  stageGameOver.act();
				  // vykresluj to
				  stageGameOver.draw();				  				
			} break;
			default:
		}
	}

	/*
	 * INPUTS
	 */
    @Override
    public boolean handleKeyUp(int keyCode) {
		// Keys.A through Keys.Z are contiguous codes in libgdx, so the offset maps straight onto
		// ASCII.
		if (keyCode >= Keys.A && keyCode <= Keys.Z) {
			handleKeyAZ(keyCode - Keys.A + 'A', true);
			return true;
		} else if (keyCode == Keys.LEFT) {
			updateLetter(-1);
			return true;
		} else if (keyCode == Keys.RIGHT || keyCode == Keys.SPACE) {
			updateLetter(1);
			return true;
		} else if (keyCode == Keys.ENTER) {
			confirmLetter();
			return true;
		} else if (debug && (keyCode == Keys.PLUS || keyCode == Keys.NUM_1)) {
			// test: jeden omyl a test konce hry
			++pocetOmylu;
			updateHangman();
			handleGameOver();
			return true;
		}
		return false;
	}

	private void handleKeyAZ(int asciiCode, boolean addGfx) {
    	if  (debug) {
    		System.out.println("debug: handleInputKeyAZ(" + asciiCode + "): " + (char)asciiCode);
    	}
    	// The byte cast works only for ASCII codes; callers pass only values in 'A'..'Z'.
    	ovladaniZobrazPismeno.update(Color.RED, new String(new byte[]{(byte) asciiCode}).toUpperCase(), Color.PINK);
    	if (addGfx) {
    		GfxHelper.keyAZ(ovladaniZobrazPismeno);
    	}
    	zvolenePismeno = asciiCode;
	}
	
	private void updateLetter(int updateStep) {
    	// updatuj zvolenePismeno (akceptuj cely range 'A'-'Z')
        zvolenePismeno += updateStep;
        
        // obeservuj extremy
        if( zvolenePismeno > 'Z') zvolenePismeno = 'A';
        if( zvolenePismeno < 'A') zvolenePismeno = 'Z';
 	    
	    // updatni ovladaniZobrazPismeno na zvolene pismeno
	    handleKeyAZ(zvolenePismeno, false);
	    
	    // a vykresli GFX akci
  		GfxHelper.scroll(
  				updateStep == 1 ? ovladaniVpravo : (updateStep == -1 ? ovladaniVlevo : null), 
   				ovladaniZobrazPismeno
   		);
	}
	
	private void confirmLetter() {
    	// audio-vizualni akce
		GfxHelper.confirmSelection(ovladaniOK, ovladaniZobrazPismeno);
        // porovnej zda hadane slovo obsahuje pismeno
        boolean error = true;
        // borrrec je lepsi pracovat vzdy s VelkymiPismeny
        String slovo = hadaneSlovo.toUpperCase();
        // iteruj slovem a hledej pismeno
        for (int i=0; i<slovo.length(); ++i) {
            // pokud se rovnaji vymena puvodni pismeno za input
        	if (slovo.charAt(i) == zvolenePismeno) {
 	            // vloz nove pismeno na pozici i
        		char[] aktualizujuPismeno = hadaneSlovo.toCharArray();
        		// The letter stored back into hadaneSlovo must be uppercase, because
        		// handleGameOver counts only uppercase characters as guessed.
        		aktualizujuPismeno[i] = new String(new byte[]{(byte) zvolenePismeno}).toUpperCase().toCharArray()[0];
	            hadaneSlovo = String.valueOf(aktualizujuPismeno);
	            error = false;
	            // GFX akce
	            hadaneSlovoDisplay.clearGfxActions();	            
	            // The first and last letters are visible from the start, so only inner positions
	            // get the confirm animation.
	            if (i > 0 && i < slovo.length()-1) {
		            GfxHelper.confirmLetter(hadaneSlovoDisplay);
	            }
	            // updatni ho
	            hadaneSlovoDisplay.updateLetter(i, zvolenePismeno);
        	}
        }
        
        // nasli jsme pismeno?
        if (error) {
        	// udel obesence
        	++pocetOmylu;
        	updateHangman();
        }
        
        // a vyhodnot konec hry a obnov obrazovku
        handleGameOver();
	}

	private void handleGameOver() {
		/*
		 * control: konec hry
		 */
    	// pokud mame dle hadaneho slova vse uz vse uhodnuto
        int pocetUhadnutychPismen = 0; 
        for (int i=0; i<hadaneSlovo.length(); ++i) {
        	// The game is won only when every character of hadaneSlovo lies in 'A'..'Z'.
        	// getRandomWord leaves only the first and last letters uppercase, and confirmLetter
        	// writes each guessed letter back in uppercase, so this count is the number of
        	// revealed positions.
        	if (hadaneSlovo.charAt(i) >= 'A' && hadaneSlovo.charAt(i) <= 'Z') {
        		++pocetUhadnutychPismen;
        	}
        }
        if (debug) {
        	System.out.println("debug: handleGameOver: pocetUhadnutychPismen: " + pocetUhadnutychPismen + ", delkaSlova: " + hadaneSlovo.length());
        }
        
        boolean isGameOver = false;
        GameOver  gameOverType = null;
        // The win check comes first, so a final guess that completes the word wins even if the
        // miss limit is also reached.
        if (pocetUhadnutychPismen == hadaneSlovo.length()) {
        	// "vitez"
        	isGameOver = true;
        	gameOverType = GameOver.WINNER;
        } else if (pocetOmylu >= pocetOmyluMax) {
        	// "prohraves"
        	isGameOver = true;
        	gameOverType = GameOver.LOSER;
        }

        if (isGameOver) {
        	// nastav vstup na GAME OVER, aby se user nemohl po GFX akci dostat
        	// k ovladani hry
        	createInputProcessor(GameState.GAMEOVER);
        	// GFX akce pro ovladaci prvky
        	Actor[] actors = new Actor[] {
        			ovladaniVlevo, ovladaniZobrazPismeno, ovladaniVpravo, ovladaniOK
        	};
        	GfxHelper.fadeInGameOver(actors);
        	// spust akci pro "game over" obrazovku
        	final GameOver finalGameOverType = gameOverType;
    		GfxHelper.runCodeAfterActions(
				new Runnable() {
					@Override
					public void run() {
						if (debug) {
							System.out.println("debug: handleGameOver: zobrazuji GameOver...");
						}
						createGameOverDisplay();
						createGameOverControls();
						updateGameOver(finalGameOverType);
						// nastav stavHry na final state
						setGameState(GameState.GAMEOVER);
					}
				},
				actors
			);
        }
	}
	
	// kresli obesence pres instanci nad pixel display + pres chyt animace zmeny
	private void updateHangman() {
		if (debug) {
			System.out.println("debug: updateHangman: pocetOmlylu: " + pocetOmylu);
		}
		
		// resetuj animaci
		GfxHelper.hangmanReveal(obesenecDisplay, GfxHelper.GfxDirection.Reset);
		
		// udel dle pocetu omylu 1) smer animace + 2) updatuj obesencaDisplay
		GfxHelper.GfxDirection dir = GfxDirection.LeftToRight;
		// Each miss adds one piece on top of what is already drawn. Only case 0 clears the
		// display.
		switch (pocetOmylu) {
			case 0: {
				obesenecDisplay.clear();
			} break;
			case 1: {
				obesenecObrazky.kopecek(Color.GREEN);
				dir = GfxDirection.DownToUp;
			} break;
			case 2: {
				obesenecObrazky.sibeniceStozarNahoru(Color.BROWN);
				dir = GfxDirection.DownToUp;
			} break;
			case 3: {
				obesenecObrazky.sibeniceStozarPodpera(Color.BROWN);
				dir = GfxDirection.DownToUpLeftToRight;
			} break;
			case 4: {
				obesenecObrazky.sibeniceStozarVodorovne(Color.BROWN);
				dir = GfxDirection.LeftToRight;
			} break;
			case 5: {
				obesenecObrazky.panacekHlava(Color.YELLOW);
				dir = GfxDirection.UpToDown;
			} break;
			case 6: {
				obesenecObrazky.panacekTelo(Color.YELLOW);
				dir = GfxDirection.UpToDown;
			} break;
			case 7: {
				obesenecObrazky.panacekRuce(Color.YELLOW);
				dir = GfxDirection.UpToDown;
			} break;
			case 8: {
				obesenecObrazky.panacekNohy(Color.YELLOW);
				dir = GfxDirection.UpToDown;
			} break;
		}

		// zobraz obesence
		GfxHelper.hangmanReveal(obesenecDisplay, dir);
	}

	private void updateGameOver(GameOver gameover) {	
		if (debug) {
			System.out.println("debug: updateGameOver: " + gameover); 
		}
 		// updatuj boxik ktery je ted volny...
        gameOverDisplay.clearDisplay(new Color(0,0,0.502f,1));
        
        // ...a dej ten spravnej sprite
        switch(gameover) {
			case WINNER: {
				gameOverObrazky.palecNahoru(Color.BLACK, Color.WHITE, new Color(0x6699ff));
			} break;
			case LOSER: {
				gameOverObrazky.palecDolu(Color.BLACK, Color.WHITE, new Color(0x6699ff));
			} break;
        }
        
        // presun displeje na stageGameOver
        stageGameOver.clear();
        // In scene2d, adding an actor to another stage removes it from its previous parent. This
        // is how the hangman and word displays move from stageGame to the game-over screen.
        stageGameOver.addActor(obesenecDisplay);
        stageGameOver.addActor(hadaneSlovoDisplay);
        stageGameOver.addActor(gameOverDisplay);
        stageGameOver.addActor(novaHraDisplay);
        
        GfxHelper.fadeInNewGame(gameOverDisplay); // reveal effect
	}
	
	private String getRandomWord(Wordlist wordList) {
		// ziskej si "ceske" nahodne slovo (zacina a konci velkym pismenem + male uvnitr)
		String nahodneSlovo = wordList.getRandomWord().toLowerCase();
		// The word is lowercased and then only its ends are uppercased, for example "PRAHA"
		// becomes "PrahA". The end letters therefore count as already guessed, and
		// createWordDisplay shows exactly those two.
		String upraveneSlovo = nahodneSlovo.substring(0, 1).toUpperCase() 
				+ nahodneSlovo.substring(1, nahodneSlovo.length()-1) 
				+ nahodneSlovo.substring(nahodneSlovo.length()-1).toUpperCase();
		if (debug) {
			System.out.println("debug: getRandomWord: " + nahodneSlovo + " >> " + upraveneSlovo);
		}
		return upraveneSlovo;
	}
	
	public  void dispose () {
		// hlavni "looper"
		batch.dispose();
		
		// hlavni interface-actor pro obesence
		obesenecDisplay.dispose();
		
		// hlavni klicovy display
		stageGame.dispose();
		stageGameOver.dispose();
	}
    @Override
    public void resize(int width, int height) {
        super.resize(width, height);
        stageGame.getViewport().update(width, height, true);
        stageGameOver.getViewport().update(width, height, true);
    }

    private synchronized void setGameState(GameState newState) {
        stavHry = newState;
    }
	private synchronized GameState getGameState() {
		return stavHry;
	}
}
