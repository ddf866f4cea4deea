/*
 * Runs a scientific calculator screen: onCreate labels every key, starts an interstitial ad and
 * attaches a handler to each key, and all handlers share the fields below. Two text views carry
 * most of the state: the entry line (userInputText) holds the number being typed or a result, and
 * the stack line (mStackText) holds the parked first operand while sign names the pending binary
 * operator. Pressing an operator parks the entry, pressing another operator after a new entry
 * folds the pair through processNumbers2 onto the stack, and = finishes through processNumbers,
 * which adds thousands separators. One-number function keys apply a Calculator call to the entry,
 * or to the stack value when an operator still waits for its second number. The ( key switches to
 * a separate mode that collects the whole expression in infixString and evaluates it as postfix on
 * =.
 */
package com.ixvitro.calculatornew;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Every handler is an anonymous class created in onCreate that reads and writes the fields below
 * directly, so these fields and the texts of the two display views together form the calculator's
 * whole state.
 */
public class Main extends Activity  {
	/**
	 * Most recent computed value. Function keys, processNumbers and processNumbers2 overwrite it,
	 * and processScientific shows it; it starts at 0.0, so unboxing it before the first
	 * calculation does not meet null.
	 */
	private Double resultNumber = 0.0;
	/**
	 * digit holds the characters typed for the current entry, and each digit key redraws the entry
	 * from it, so emptying digit makes the next key start a fresh number instead of appending to a
	 * shown result. div keeps the text returned by calc.devide, where "Error" marks a failed
	 * division. sign names the pending binary operator: +, -, x, /, ^, xthrooty, //, ee, or % for
	 * the span of one percentage; an empty sign means nothing is pending.
	 */
	String digit = "", div = "", sign = "", result = "";
	/**
	 * flag is 0 once a digit key has been pressed and 1 after AC or =; backspace trims the entry
	 * only while it is not 1. flag2 is set by the 0 key: 1 when the entry already reads "0", 0
	 * when a zero was appended.
	 */
	int flag = 1, flag2 = 0;
	/**
	 * Value kept by mc, m+, m- and mr; AC leaves it untouched.
	 */
	double memory = 0.0;
	/**
	 * Angle unit flag flipped, together with its key's label, by the Rad/Deg key; calc is
	 * constructed with this activity as its argument.
	 */
	public boolean isRad = true;
	/**
	 * Set true whenever a division is evaluated; AC sets it back to false.
	 */
	boolean divide = false;
	/**
	 * inversefunctions is toggled by the 2nd key and picks the inverse or alternate Calculator
	 * call in the function keys. decimal gates the dot key in bracket mode: a dot clears it, each
	 * operator sets it again, and AC and = clear it, so one dot is accepted per operand; it starts
	 * true.
	 */
	Boolean inversefunctions = false, decimal = true;
	/**
	 * Created as a field initialiser, so it exists before onCreate runs; every arithmetic and
	 * function result in this class comes from it.
	 */
	private Calculator calc = new Calculator(this);
	// Interface view components
	public Button button10, button11, button12, button13, button14,
			button15, button16, button17, button18, button19, button1,
			button2, button3, button4, button5, button6, button7, button8,
			button9, button20, button21, button22, button23, button24,
			button25, button26, button27, button28, button29, button30,
			button31, button33, button32, button34, button35, button36,
			button37, button38, button39, button40, button41,
			button42, button43, button44, button45, button46, button47,
			button48, button49;
	/**
	 * Stack line above the entry: it holds the parked first operand or the running result of
	 * chained operators. Empty text means no operand is waiting, and most handlers branch on that.
	 * It is assigned near the end of onCreate.
	 */
	private TextView mStackText;

	/**
	 * Expression typed in bracket mode; every key that works in that mode appends to it, and the
	 * entry line shows it verbatim until = evaluates it.
	 */
	public String infixString = "";
	/**
	 * True from the ( key until = or AC. While set, digit, operator, dot and bracket keys build
	 * infixString, and the one-number function keys, the constants, Rand, % and m- do nothing.
	 */
	boolean evaluateInfix = false;
	int heightDp;
	protected String storedNumber;
	/**
	 * Entry line. Handlers compare its text with exact values: "0" after AC, "" once an operator
	 * has parked the entry, and "Error" after a failed division, which the function keys refuse to
	 * work on and the operator keys replace with a fresh 0 operand.
	 */
	TextView userInputText;
	/**
	 * Key backgrounds loaded once in onCreate: permanentborder marks a pending ÷, × or +,
	 * minusblackborder a pending −, greyborder a pending scientific operator, the active 2nd key
	 * or the mr key once memory is used; the default drawables undo those marks.
	 */
	Drawable permanentborder,defaultvalue,greyborder,defaultmemory,minusblackborder,defaultminusborder;
	/**
	 * Boxed operands parsed from the stack and entry lines just before processNumbers or
	 * processNumbers2 runs; AC sets both to null.
	 */
	Double firstOperand, secondOperand;

	/**
	 * Full-screen ad created, requested and shown from onCreate.
	 */
	private InterstitialAd interstitial;
	AdRequest adrequest ;
	/**
	 * Shows the ad only after it has finished loading; the listener set in onCreate calls this
	 * from onAdLoaded, so the ad appears as soon as it is ready.
	 */
	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, because the platform rejects
		// the request once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);
		
	
		  // The ad is bound to this activity and to the unit id below, then loaded with a default
		  // request; loading completes later and reports back through the listener.
		  interstitial = new InterstitialAd(this);
		  interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		// Create ad request.
		  adrequest = new AdRequest.Builder().build();
		// Begin loading your interstitial.
		interstitial.loadAd(adrequest);
		 // Shows the interstitial as soon as loading completes, so it covers the calculator
		 // shortly after launch.
		 interstitial.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
				
           displayInterstitial();
			}
		});
		
		// The drawables are fetched once here and shared by all handlers; setBackgroundDrawable,
		// which the handlers use to apply them, is deprecated, hence the suppress-warning
		// annotations on those handlers.
		permanentborder = getResources().getDrawable(R.drawable.black_border); 
		defaultvalue  = getResources().getDrawable(R.drawable.defaultborder);
		greyborder = getResources().getDrawable(R.drawable.memory_border); 
		defaultmemory = getResources().getDrawable(R.drawable.defaultmemoryborder); 
		minusblackborder = getResources().getDrawable(R.drawable.minusblackborder); 
		defaultminusborder = getResources().getDrawable(R.drawable.minusdefaultborder); 
		
		// Each key is looked up by id and labelled through Html.fromHtml, so the sup, sub and
		// small tags in later labels render as raised, lowered or smaller text; every key gets the
		// thin font from the assets folder.
		button1 = (Button) findViewById(R.id.button1);
		button1.setText(Html.fromHtml("1"));
		button1.setTypeface(Typeface.createFromAsset(getAssets(),
				"HelveticaNeue-Thin.otf"));
		button2 = (Button) findViewById(R.id.button2);
		button2.setText(Html.fromHtml("2"));
		button2.setTypeface(Typeface.createFromAsset(getAssets(),
				"HelveticaNeue-Thin.otf"));
		button3 = (Button) findViewById(R.id.button3);
		button3.setText(Html.fromHtml("3"));
		button3.setTypeface(Typeface.createFromAsset(getAssets(),
				"HelveticaNeue-Thin.otf"));
		button4 = (Button) findViewById(R.id.button4);
		button4.setText(Html.fromHtml("4"));
		button4.setTypeface(Typeface.createFromAsset(getAssets(),
				"HelveticaNeue-Thin.otf"));
		button5 = (Button) findViewById(R.id.button5);
		button5.setText(Html.fromHtml("5"));
		button5.setTypeface(Typeface.createFromAsset(getAssets(),
				"HelveticaNeue-Thin.otf"));
		button6 = (Button) findViewById(R.id.button6);
		button6.setText(Html.fromHtml("6"));
		button6.setTypeface(Typeface.createFromAsset(getAssets(),
				"HelveticaNeue-Thin.otf"));
		button7 = (Button) findViewById(R.id.button7);
		button7.setText(Html.fromHtml("7"));
		button7.setTypeface(Typeface.createFromAsset(getAssets(),
				"HelveticaNeue-Thin.otf"));
		button8 = (Button) findViewById(R.id.button8);
		button8.setText(Html.fromHtml("8"));
		button8.setTypeface(Typeface.createFromAsset(getAssets(),
				"HelveticaNeue-Thin.otf"));
		button9 = (Button) findViewById(R.id.button9);
		button9.setText(Html.fromHtml("9"));
		button9.setTypeface(Typeface.createFromAsset(getAssets(),
				"HelveticaNeue-Thin.otf"));
		// button10 holds the 0 key (id button0), not a key for ten.
		button10 = (Button) findViewById(R.id.button0);
		button10.setText(Html.fromHtml("0"));
		button10.setTypeface(Typeface.createFromAsset(getAssets(),
				"HelveticaNeue-Thin.otf"));
		
		// Fields button11 to button49 map to the remaining keys in the order set here, and
		// handlers refer to them by number: for example button25 is mr, button36 is ln and
		// button43 is EE.
		button11 = (Button) findViewById(R.id.buttonClear);
		button11.setText(Html.fromHtml("AC"));
		button11.setTypeface(Typeface.createFromAsset(getAssets(),
				"HelveticaNeue-Thin.otf"));
		button12 = (Button) findViewById(R.id.buttonBackspace);
		button12.setText(Html.fromHtml("\u2190"));
		button12.setTypeface(Typeface.createFromAsset(getAssets(),
				"HelveticaNeue-Thin.otf"));
		button13 = (Button) findViewById(R.id.buttonPercent);
		button13.setText(Html.fromHtml("%"));
		button13.setTypeface(Typeface.createFromAsset(getAssets(),
				"HelveticaNeue-Thin.otf"));
		button14 = (Button) findViewById(R.id.buttonDevide);
		button14.setText(Html.fromHtml("<large><sup>\u00f7</large></sup>"));
		button14.setTypeface(Typeface.createFromAsset(getAssets(),
				"HelveticaNeue-Thin.otf"));
		button15 = (Button) findViewById(R.id.buttonMultiply);
		button15.setText(Html.fromHtml("<large><sup>\u00d7</large></sup>"));
		button15.setTypeface(Typeface.createFromAsset(getAssets(),
				"HelveticaNeue-Thin.otf"));
		button16 = (Button) findViewById(R.id.buttonSubtract);
		button16.setText(Html.fromHtml("<sup><large>\u2212</large></sup>"));
		button16.setTypeface(Typeface.createFromAsset(getAssets(),
				"HelveticaNeue-Thin.otf"));
		button17 = (Button) findViewById(R.id.buttonAdd);
		button17.setText(Html.fromHtml("<sup><large>+</large></sup>"));
		button17.setTypeface(Typeface.createFromAsset(getAssets(),
				"HelveticaNeue-Thin.otf"));
		button18 = (Button) findViewById(R.id.buttonDecimal);
		button18.setText(Html.fromHtml("<sub><sub>\u2022</sub></sub>"));
		button18.setTypeface(Typeface.createFromAsset(getAssets(),
				"HelveticaNeue-Thin.otf"));
		button19 = (Button) findViewById(R.id.buttonEqual);
		button19.setText(Html.fromHtml("<sup>=</sup>"));
		button19.setTypeface(Typeface.createFromAsset(getAssets(),
				"HelveticaNeue-Thin.otf"));
		button20 = (Button) findViewById(R.id.buttonLeftBrac);
		button20.setText(Html.fromHtml("("));
		button20.setTypeface(Typeface.createFromAsset(getAssets(),
				"HelveticaNeue-Thin.otf"));
		button21 = (Button) findViewById(R.id.buttonRightBrac);
		button21.setText(Html.fromHtml(")"));
		button21.setTypeface(Typeface.createFromAsset(getAssets(),
				"HelveticaNeue-Thin.otf"));
		button22 = (Button) findViewById(R.id.buttonMC);
		button22.setText(Html.fromHtml("mc"));
		button22.setTypeface(Typeface.createFromAsset(getAssets(),
				"HelveticaNeue-Thin.otf"));
		button23 = (Button) findViewById(R.id.buttonMplus);
		button23.setText(Html.fromHtml("m+"));
		button23.setTypeface(Typeface.createFromAsset(getAssets(),
				"HelveticaNeue-Thin.otf"));
		button24 = (Button) findViewById(R.id.buttonMminus);
		button24.setText(Html.fromHtml("m-"));
		button24.setTypeface(Typeface.createFromAsset(getAssets(),
				"HelveticaNeue-Thin.otf"));
		button25 = (Button) findViewById(R.id.buttonMR);
		button25.setText(Html.fromHtml("mr"));
		button25.setTypeface(Typeface.createFromAsset(getAssets(),
				"HelveticaNeue-Thin.otf"));
		button26 = (Button) findViewById(R.id.buttonSecond);
		// Label of the 2nd key, whose handler later swaps the labels of the trig, hyperbolic,
		// 10^x, ln and log keys.
		button26.setText(Html.fromHtml("2<sup><small><small>nd</small></small><sup>"));
		button26.setTypeface(Typeface.createFromAsset(getAssets(),
				"HelveticaNeue-Thin.otf"));
		button27 = (Button) findViewById(R.id.buttonSquare);
		button27.setText(Html.fromHtml("x<sup><small>2</small></sup>"));
		button27.setTypeface(Typeface.createFromAsset(getAssets(),
				"HelveticaNeue-Thin.otf"));
		button28 = (Button) findViewById(R.id.buttonCube);
		button28.setText(Html.fromHtml("x<sup><small>3</small></sup>"));
		button28.setTypeface(Typeface.createFromAsset(getAssets(),
				"HelveticaNeue-Thin.otf"));
		button29 = (Button) findViewById(R.id.buttonY);
		button29.setText(Html.fromHtml("x<sup><small>y</small></sup>"));
		button29.setTypeface(Typeface.createFromAsset(getAssets(),
				"HelveticaNeue-Thin.otf"));
		button30 = (Button) findViewById(R.id.buttonEpowX);
		button30.setText(Html.fromHtml("e<sup><small>x</small></sup>"));
		button30.setTypeface(Typeface.createFromAsset(getAssets(),
				"HelveticaNeue-Thin.otf"));
		button31 = (Button) findViewById(R.id.buttonTenX);
		button31.setText(Html.fromHtml("10<sup><small>x</small></sup>"));
		button31.setTypeface(Typeface.createFromAsset(getAssets(),
				"HelveticaNeue-Thin.otf"));
		button32 = (Button) findViewById(R.id.buttonReciprocal);
		button32.setText(Html.fromHtml("1/x"));
		button32.setTypeface(Typeface.createFromAsset(getAssets(),
				"HelveticaNeue-Thin.otf"));
		button33 = (Button) findViewById(R.id.button2rootX);
		button33.setText(Html.fromHtml("<sup><small>2</small></sup><small>\u221a</small>x"));
		button33.setTypeface(Typeface.createFromAsset(getAssets(),
				"HelveticaNeue-Thin.otf"));
		button34 = (Button) findViewById(R.id.button3Root);
		button34.setText(Html.fromHtml("<sup><small>3</small></sup><small>\u221a</small>x"));
		button34.setTypeface(Typeface.createFromAsset(getAssets(),
				"HelveticaNeue-Thin.otf"));
		button35 = (Button) findViewById(R.id.buttonRootY);
		button35.setText(Html.fromHtml("<sup><small>y</small></sup><small>\u221a</small>x"));
		button35.setTypeface(Typeface.createFromAsset(getAssets(),
				"HelveticaNeue-Thin.otf"));
		button36 = (Button) findViewById(R.id.buttonLN);
		button36.setText(Html.fromHtml("ln"));
		button36.setTypeface(Typeface.createFromAsset(getAssets(),
				"HelveticaNeue-Thin.otf"));
		button37 = (Button) findViewById(R.id.buttonLog);
		button37.setText(Html.fromHtml("log<sub><small><small>10</small></small></sub>"));
		button37.setTypeface(Typeface.createFromAsset(getAssets(),
				"HelveticaNeue-Thin.otf"));
		button38 = (Button) findViewById(R.id.buttonFactorial);
		button38.setText(Html.fromHtml("x!"));
		button38.setTypeface(Typeface.createFromAsset(getAssets(),
				"HelveticaNeue-Thin.otf"));
		button39 = (Button) findViewById(R.id.buttonSine);
		button39.setText(Html.fromHtml("sin"));
		button39.setTypeface(Typeface.createFromAsset(getAssets(),
				"HelveticaNeue-Thin.otf"));
		button40 = (Button) findViewById(R.id.buttonCos);
		button40.setText(Html.fromHtml("cos"));
		button40.setTypeface(Typeface.createFromAsset(getAssets(),
				"HelveticaNeue-Thin.otf"));
		button41 = (Button) findViewById(R.id.buttonTan);
		button41.setText(Html.fromHtml("tan"));
		button41.setTypeface(Typeface.createFromAsset(getAssets(),
				"HelveticaNeue-Thin.otf"));
		button42 = (Button) findViewById(R.id.buttonE);
		button42.setText(Html.fromHtml("e"));
		button42.setTypeface(Typeface.createFromAsset(getAssets(),
				"HelveticaNeue-Thin.otf"));
		button43 = (Button) findViewById(R.id.buttonEE);
		button43.setText(Html.fromHtml("EE"));
		button43.setTypeface(Typeface.createFromAsset(getAssets(),
				"HelveticaNeue-Thin.otf"));
		button44 = (Button) findViewById(R.id.buttonRad);
		button44.setText(Html.fromHtml("Rad"));
		button44.setTypeface(Typeface.createFromAsset(getAssets(),
				"HelveticaNeue-Thin.otf"));
		button45 = (Button) findViewById(R.id.buttonSinH);
		button45.setText(Html.fromHtml("sinh"));
		button45.setTypeface(Typeface.createFromAsset(getAssets(),
				"HelveticaNeue-Thin.otf"));
		button46 = (Button) findViewById(R.id.buttonCosH);
		button46.setText(Html.fromHtml("cosh"));
		button46.setTypeface(Typeface.createFromAsset(getAssets(),
				"HelveticaNeue-Thin.otf"));
		button47 = (Button) findViewById(R.id.buttonTanH);
		button47.setText(Html.fromHtml("tanh"));
		button47.setTypeface(Typeface.createFromAsset(getAssets(),
				"HelveticaNeue-Thin.otf"));
		button48 = (Button) findViewById(R.id.buttonPie);
		button48.setText(Html.fromHtml("<small>\u03c0</small>"));
		button48.setTypeface(Typeface.createFromAsset(getAssets(),
				"HelveticaNeue-Thin.otf"));
		button49 = (Button) findViewById(R.id.buttonRand);
		button49.setText(Html.fromHtml("Rand"));
		button49.setTypeface(Typeface.createFromAsset(getAssets(),
				"HelveticaNeue-Thin.otf"));

	
		// The ( key starts bracket mode. From here on only infixString is shown and evaluated, so
		// a number already in the entry line is not part of the expression; for example ( 2 + 3 )
		// = hands "(2+3)" to the postfix conversion.
		Button buttonleftbrac = (Button) findViewById(R.id.buttonLeftBrac);
		buttonleftbrac.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				evaluateInfix = true;
				// Each further ( nests another group in the same string.
				infixString += "(";
				userInputText.setText(infixString);
			}
		});
		Button buttonrightbrac = (Button) findViewById(R.id.buttonRightBrac);
		buttonrightbrac.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Outside bracket mode a closing bracket is ignored.
				if (evaluateInfix) {
					infixString += ")";
					userInputText.setText(infixString);
				}
			}
		});

		Button buttonMC = (Button) findViewById(R.id.buttonMC);
		buttonMC.setOnClickListener(new OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				// mc clears memory and removes the mark from the mr key.
				memory = 0.0;
				button25.setBackgroundDrawable(defaultmemory);
				
			}
		}); 

		Button buttonMplus = (Button) findViewById(R.id.buttonMplus);
		buttonMplus.setOnClickListener(new OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				// The mr key is marked even when nothing is added, for example while the entry
				// shows Error.
				button25.setBackgroundDrawable(greyborder);
				if (!userInputText.getText().toString().equals("Error")) {
					// An operator waiting for its second number leaves the value on the stack
					// line, so that value is added; otherwise the entry is added. The entry may be
					// a result formatted with thousands separators, so commas are stripped first:
					// "1,234.5" adds 1234.5.
					if (userInputText.getText().toString().equals("")
							&& !mStackText.getText().toString().equals("")) {
						if (memory == 0.0) {
							memory = Double.parseDouble(mStackText.getText()
									.toString());
						} else
							memory += Double.parseDouble(mStackText.getText()
									.toString());
					} else if (memory == 0.0) {
						memory = Double.parseDouble(userInputText.getText()
								.toString().replace(",", ""));
					} else
						memory += Double.parseDouble(userInputText.getText()
								.toString().replace(",", ""));
				}

			}
		}); 

		Button buttonMminus = (Button) findViewById(R.id.buttonMminus);
		buttonMminus.setOnClickListener(new OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				// m- marks mr like m+, but it also does nothing in bracket mode and, unlike m+,
				// subtracts nothing when only the stack line holds a number.
				button25.setBackgroundDrawable(greyborder);
				if (!evaluateInfix) {
					if (!userInputText.getText().toString().equals("Error")) {
						if (userInputText.getText().toString().equals("")
								&& !mStackText.getText().toString().equals("")) {
						} else {
							// An empty entry has nothing to subtract; with memory 10 and entry
							// "4", memory becomes 6.0.
							if (!userInputText.getText().toString().equals("")) {
								if (memory == 0.0) {
									memory = -Double.parseDouble(userInputText
											.getText().toString().replace(",", ""));
								} else
									memory -= Double.parseDouble(userInputText
											.getText().toString().replace(",", ""));
							}
						}
					}
				}
			}
		}); 

		Button buttonMR = (Button) findViewById(R.id.buttonMR);
		buttonMR.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Shows memory through String.valueOf, so 6 appears as "6.0". digit is left
				// unchanged, so a following digit key redraws the entry from digit and does not
				// extend the recalled value.
				userInputText.setText(String.valueOf(memory));

			}
		}); 
		Button buttonfactorial = (Button) findViewById(R.id.buttonFactorial);
		buttonfactorial.setOnClickListener(new OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				// Any input after an operator clears every operator highlight: ÷ × − + are
				// button14 to button17, and x^y, y√x, ln and EE are button29, button35, button36
				// and button43. This touches only the marks; whether sign stays pending is decided
				// below.
				button14.setBackgroundDrawable(defaultvalue);
				button15.setBackgroundDrawable(defaultvalue);
				button16.setBackgroundDrawable(defaultvalue);
				button17.setBackgroundDrawable(defaultvalue);
				
				button29.setBackgroundDrawable(defaultmemory);
				button35.setBackgroundDrawable(defaultmemory);
				button36.setBackgroundDrawable(defaultmemory);
				button43.setBackgroundDrawable(defaultmemory);
				// Factorial works only outside bracket mode and never on the Error text.
				if (!evaluateInfix) {
					if (!userInputText.getText().toString().equals("Error")) {
						// An operator is pending but no second number has been typed: the
						// factorial is taken of the parked stack value and the pending operator is
						// abandoned. For 5 + x! the entry shows calc.factorial(5.0) and stack and
						// sign are cleared, so = then simply keeps that value.
						if (userInputText.getText().toString().equals("")
								&& !mStackText.getText().toString().equals("")) {
							sign = "";

							String temp = mStackText.getText().toString();
							double val = Double.parseDouble(temp);
							resultNumber = calc.factorial(val);
							userInputText.setText(resultNumber.toString());

							mStackText.setText("");
							sign = "";
							digit = "";
						} else {
							// Otherwise the entry is used, stripped of thousands separators so
							// that a formatted result such as "1,234" parses.
							String temp = userInputText.getText().toString().replace(",", "");
							double val = Double.parseDouble(temp);
							resultNumber = calc.factorial(val);
							userInputText.setText(resultNumber.toString());

							// Emptying digit makes the next digit key start a new number instead
							// of appending to the factorial.
							digit = "";
						}
					}
				}
			}
		}); 

		Button buttonsin = (Button) findViewById(R.id.buttonSine);
		buttonsin.setOnClickListener(new OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				button14.setBackgroundDrawable(defaultvalue);
				button15.setBackgroundDrawable(defaultvalue);
				button16.setBackgroundDrawable(defaultvalue);
				button17.setBackgroundDrawable(defaultvalue);
				
				button29.setBackgroundDrawable(defaultmemory);
				button35.setBackgroundDrawable(defaultmemory);
				button36.setBackgroundDrawable(defaultmemory);
				button43.setBackgroundDrawable(defaultmemory);
				if (!evaluateInfix) {
					if (!userInputText.getText().toString().equals("Error")) {
						if (userInputText.getText().toString().equals("")
								&& !mStackText.getText().toString().equals("")) {
							String temp = mStackText.getText().toString();
							double val = Double.parseDouble(temp);
							// With 2nd active the inverse is computed, otherwise the sine; both
							// pass through updatenumber before display. This stack branch clears
							// stack and sign, abandoning the pending operator as the factorial key
							// does.
							if (inversefunctions) {
								resultNumber = calc.sininverse(val);
								resultNumber = updatenumber(resultNumber);
								userInputText.setText(resultNumber.toString());
								mStackText.setText("");
								sign = "";
								digit = "";
							} else {
								resultNumber = calc.sin(val);
								resultNumber = updatenumber(resultNumber);
								userInputText.setText(resultNumber.toString());
								mStackText.setText("");
								sign = "";
								digit = "";
							}
						} else {
							// Entry branch: a pending operator stays in sign and the stack is left
							// alone, so for 10 + 30 sin = the sine of 30 becomes the second
							// operand of the addition.
							if (inversefunctions) {
								String temp = userInputText.getText().toString().replace(",", "");
								double val = Double.parseDouble(temp);
								resultNumber = calc.sininverse(val);
								resultNumber = updatenumber(resultNumber);
								userInputText.setText(resultNumber.toString());

								digit = "";
							} else {
								String temp = userInputText.getText().toString().replace(",", "");
								double val = Double.parseDouble(temp);
								resultNumber = calc.sin(val);
								resultNumber = updatenumber(resultNumber);
								userInputText.setText(resultNumber.toString());

								digit = "";
							}
						}
					}
				}
			}
		});
		// A long press always computes the inverse, whatever the 2nd key says. Returning true
		// consumes the press so the short-click handler does not also run; returning false, in
		// bracket mode or on Error, lets the normal click follow.
		buttonsin.setOnLongClickListener(new OnLongClickListener() {

			@SuppressWarnings("deprecation")
			@Override
			public boolean onLongClick(View v) {
				button14.setBackgroundDrawable(defaultvalue);
				button15.setBackgroundDrawable(defaultvalue);
				button16.setBackgroundDrawable(defaultvalue);
				button17.setBackgroundDrawable(defaultvalue);
				
				button29.setBackgroundDrawable(defaultmemory);
				button35.setBackgroundDrawable(defaultmemory);
				button36.setBackgroundDrawable(defaultmemory);
				button43.setBackgroundDrawable(defaultmemory);
				if (!evaluateInfix) {
					if (!userInputText.getText().toString().equals("Error")) {
						if (userInputText.getText().toString().equals("")
								&& !mStackText.getText().toString().equals("")) {
							String temp = mStackText.getText().toString();
							double val = Double.parseDouble(temp);
							resultNumber = calc.sininverse(val);
							resultNumber = updatenumber(resultNumber);
							userInputText.setText(resultNumber.toString());
							mStackText.setText("");
							sign = "";
							digit = "";
							return true;
						} else {
							String temp = userInputText.getText().toString().replace(",", "");
							double val = Double.parseDouble(temp);
							resultNumber = calc.sininverse(val);
							resultNumber = updatenumber(resultNumber);
							userInputText.setText(resultNumber.toString());
							digit = "";
							return true;
						}
					}
				}
				return false;
			}
		});

		// Same flow as the sine key, with calc.cosinverse under 2nd and calc.cos otherwise.
		Button buttoncos = (Button) findViewById(R.id.buttonCos);
		buttoncos.setOnClickListener(new OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				button14.setBackgroundDrawable(defaultvalue);
				button15.setBackgroundDrawable(defaultvalue);
				button16.setBackgroundDrawable(defaultvalue);
				button17.setBackgroundDrawable(defaultvalue);
				 
				button29.setBackgroundDrawable(defaultmemory);
				button35.setBackgroundDrawable(defaultmemory);
				button36.setBackgroundDrawable(defaultmemory);
				button43.setBackgroundDrawable(defaultmemory);
				if (!evaluateInfix) {
					if (!userInputText.getText().toString().equals("Error")) {
						if (userInputText.getText().toString().equals("")
								&& !mStackText.getText().toString().equals("")) {
							String temp = mStackText.getText().toString();
							double val = Double.parseDouble(temp);
							if (inversefunctions) {
								resultNumber = calc.cosinverse(val);
								resultNumber = updatenumber(resultNumber);
								userInputText.setText(resultNumber.toString());
								mStackText.setText("");
								sign = "";
								digit = "";
							} else {
								resultNumber = calc.cos(val);
								resultNumber = updatenumber(resultNumber);
								userInputText.setText(resultNumber.toString());
								mStackText.setText("");
								sign = "";
								digit = "";
							}
						} else {

							if (inversefunctions) {
								String temp = userInputText.getText().toString().replace(",", "");
								double val = Double.parseDouble(temp);
								resultNumber = calc.cosinverse(val);
								resultNumber = updatenumber(resultNumber);
								userInputText.setText(resultNumber.toString());
								digit = "";
							} else {
								String temp = userInputText.getText().toString().replace(",", "");
								double val = Double.parseDouble(temp);
								resultNumber = calc.cos(val);
								resultNumber = updatenumber(resultNumber);
								userInputText.setText(resultNumber.toString());
								digit = "";
							}
						}
					}
				}
			}
		});
		// A long press always takes the inverse cosine; its return value follows the sine key's
		// rule.
		buttoncos.setOnLongClickListener(new OnLongClickListener() {

			@SuppressWarnings("deprecation")
			@Override
			public boolean onLongClick(View v) {
				button14.setBackgroundDrawable(defaultvalue);
				button15.setBackgroundDrawable(defaultvalue);
				button16.setBackgroundDrawable(defaultvalue);
				button17.setBackgroundDrawable(defaultvalue);
				
				button29.setBackgroundDrawable(defaultmemory);
				button35.setBackgroundDrawable(defaultmemory);
				button36.setBackgroundDrawable(defaultmemory);
				button43.setBackgroundDrawable(defaultmemory);

				if (!evaluateInfix) {
					if (!userInputText.getText().toString().equals("Error")) {
						if (userInputText.getText().toString().equals("")
								&& !mStackText.getText().toString().equals("")) {
							String temp = mStackText.getText().toString();
							double val = Double.parseDouble(temp);
							resultNumber = calc.cosinverse(val);
							resultNumber = updatenumber(resultNumber);
							userInputText.setText(resultNumber.toString());
							mStackText.setText("");
							sign = "";
							digit = "";
							return true;
						} else {

							String temp = userInputText.getText().toString().replace(",", "");
							double val = Double.parseDouble(temp);
							resultNumber = calc.cosinverse(val);
							resultNumber = updatenumber(resultNumber);
							userInputText.setText(resultNumber.toString());
							digit = "";
							return true;

						}
					}
				}
				return false;
			}
		});

		// Same flow as the sine key, with calc.taninverse under 2nd and calc.tan otherwise.
		Button buttontan = (Button) findViewById(R.id.buttonTan);
		buttontan.setOnClickListener(new OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				button14.setBackgroundDrawable(defaultvalue);
				button15.setBackgroundDrawable(defaultvalue);
				button16.setBackgroundDrawable(defaultvalue);
				button17.setBackgroundDrawable(defaultvalue);
				
				button29.setBackgroundDrawable(defaultmemory);
				button35.setBackgroundDrawable(defaultmemory);
				button36.setBackgroundDrawable(defaultmemory);
				button43.setBackgroundDrawable(defaultmemory);
				if (!evaluateInfix) {
					if (!userInputText.getText().toString().equals("Error")) {
						if (userInputText.getText().toString().equals("")
								&& !mStackText.getText().toString().equals("")) {
							String temp = mStackText.getText().toString();
							double val = Double.parseDouble(temp);
							if (inversefunctions) {
								resultNumber = calc.taninverse(val);
								resultNumber = updatenumber(resultNumber);
								userInputText.setText(resultNumber.toString());
								mStackText.setText("");
								sign = "";
								digit = "";
							} else {
								resultNumber = calc.tan(val);
								resultNumber = updatenumber(resultNumber);
								userInputText.setText(resultNumber.toString());
								mStackText.setText("");
								sign = "";
								digit = "";
							}
						} else {
							if (inversefunctions) {
								String temp = userInputText.getText().toString().replace(",", "");
								double val = Double.parseDouble(temp);
								resultNumber = calc.taninverse(val);
								resultNumber = updatenumber(resultNumber);
								userInputText.setText(resultNumber.toString());
								digit = "";
							} else {
								String temp = userInputText.getText().toString().replace(",", "");
								double val = Double.parseDouble(temp);
								resultNumber = calc.tan(val);
								resultNumber = updatenumber(resultNumber);
								userInputText.setText(resultNumber.toString());
								digit = "";
							}
						}
					}
				}
			}
		});
		// A long press always takes the inverse tangent.
		buttontan.setOnLongClickListener(new OnLongClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public boolean onLongClick(View v) {
				button14.setBackgroundDrawable(defaultvalue);
				button15.setBackgroundDrawable(defaultvalue);
				button16.setBackgroundDrawable(defaultvalue);
				button17.setBackgroundDrawable(defaultvalue);
				
				button29.setBackgroundDrawable(defaultmemory);
				button35.setBackgroundDrawable(defaultmemory);
				button36.setBackgroundDrawable(defaultmemory);
				button43.setBackgroundDrawable(defaultmemory);
				if (!evaluateInfix) {
					if (!userInputText.getText().toString().equals("Error")) {

						if (userInputText.getText().toString().equals("")
								&& !mStackText.getText().toString().equals("")) {
							String temp = mStackText.getText().toString();
							double val = Double.parseDouble(temp);
							resultNumber = calc.taninverse(val);
							resultNumber = updatenumber(resultNumber);
							userInputText.setText(resultNumber.toString());
							mStackText.setText("");
							sign = "";
							digit = "";
							return true;
						} else {

							String temp = userInputText.getText().toString().replace(",", "");
							double val = Double.parseDouble(temp);
							resultNumber = calc.taninverse(val);
							resultNumber = updatenumber(resultNumber);
							userInputText.setText(resultNumber.toString());
							digit = "";
							return true;
						}
					}
				}
				return false;
			}
		});

		// ____________Exponential_B______________//
		Button buttonE = (Button) findViewById(R.id.buttonE);
		// The e key writes the constant's text into the entry rather than computing it.
		buttonE.setOnClickListener(new OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View view) {
				button14.setBackgroundDrawable(defaultvalue);
				button15.setBackgroundDrawable(defaultvalue);
				button16.setBackgroundDrawable(defaultvalue);
				button17.setBackgroundDrawable(defaultvalue);
				
				button29.setBackgroundDrawable(defaultmemory);
				button35.setBackgroundDrawable(defaultmemory);
				button36.setBackgroundDrawable(defaultmemory);
				button43.setBackgroundDrawable(defaultmemory);
				if (!evaluateInfix) {
					// An operator waits for its second number, so e becomes that number: stack and
					// sign stay and digit stays empty, so typing 5 next replaces e with 5.
					// Otherwise stack and sign are dropped and digit takes the constant, so
					// further digits extend it: e then 1 gives "2.71828182851".
					if (userInputText.getText().toString().equals("")
							&& !mStackText.getText().toString().equals("")) {
						userInputText.setText("2.7182818285");
					} else {
						userInputText.setText("2.7182818285");
						digit = userInputText.getText().toString();
						mStackText.setText("");
						sign = "";
					}
				}
			}

		});
		// EE is a binary operator with sign "ee": the first press parks the entry, a second
		// operand followed by another EE folds the pair through processNumbers2, and = finishes
		// through calc.EE with the stack value first and the entry second.
		Button buttonEE = (Button) findViewById(R.id.buttonEE);
		buttonEE.setOnClickListener(new OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View view) {
				// Recovery from Error: the stack becomes 0 with / pending and the entry is
				// emptied; the checks below then see another operator waiting with no second
				// number and switch it to ee, so the user continues from 0 EE.
				if (!evaluateInfix
						&& userInputText.getText().toString().equals("Error")) {
					sign = "/";
					mStackText.setText("0");
					userInputText.setText("");
					button43.setBackgroundDrawable(greyborder);
				}
				// Operator steps shared by the binary keys: act on the press itself when nothing
				// is pending or the entry is empty; otherwise an operator and both numbers exist,
				// and the pair is evaluated first.
				if (sign.equals("") | sign.equals("ee")
						| userInputText.getText().toString().equals("")) {
					// Pressing EE again while it is already pending changes nothing.
					if (sign.equals("ee")) {
					} else {
						// Another operator is waiting with no second number: EE replaces it and
						// only the marks change, so 7 × followed by EE becomes 7 EE.
						if (!sign.equals("")
								&& !sign.equals("ee")
								&& userInputText.getText().toString()
										.equals("")) {
							sign = "ee";
							
							button14.setBackgroundDrawable(defaultvalue);
							button15.setBackgroundDrawable(defaultvalue);
							button16.setBackgroundDrawable(defaultvalue);
							button17.setBackgroundDrawable(defaultvalue);
							
							button29.setBackgroundDrawable(defaultmemory);
							button35.setBackgroundDrawable(defaultmemory);
							button36.setBackgroundDrawable(defaultmemory);
							button43.setBackgroundDrawable(greyborder);

							
						} else {
							// Nothing is pending: the entry moves to the stack line without
							// commas, and the entry and digit are emptied so the next digits form
							// the second operand.
							button43.setBackgroundDrawable(greyborder);

							sign = "ee";
							mStackText.setText(userInputText.getText()
									.toString().replace(",", ""));
							userInputText.setText("");
							digit = "";
						}
					}
				} else {
					// Chaining: the stack and entry are combined by processNumbers2, which writes
					// the result to the stack line and empties the entry, so after 2 + 3 EE the
					// stack holds the sum and EE waits for its next operand.
					firstOperand = Double.valueOf(mStackText.getText().toString());
					secondOperand = Double.valueOf(userInputText.getText().toString());
					processNumbers2(firstOperand, secondOperand);
					digit = "";
					// A failed division leaves Error in the entry, and then no operator is kept
					// pending.
					sign = userInputText.getText().toString().equals("Error") ? "" : "ee";
					button43.setBackgroundDrawable(greyborder);
				}
			}

		});

		// ____________Buttons_B______________//
		Button button1 = (Button) findViewById(R.id.button1);
		// Digit keys share this body; only the appended character differs.
		button1.setOnClickListener(new OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				button14.setBackgroundDrawable(defaultvalue);
				button15.setBackgroundDrawable(defaultvalue);
				button16.setBackgroundDrawable(defaultvalue);
				button17.setBackgroundDrawable(defaultvalue);
				
				button29.setBackgroundDrawable(defaultmemory);
				button35.setBackgroundDrawable(defaultmemory);
				button36.setBackgroundDrawable(defaultmemory);
				button43.setBackgroundDrawable(defaultmemory);
				// In bracket mode the digit extends the expression; otherwise it extends digit,
				// which is redrawn as the entry.
				if (evaluateInfix) {
					infixString += "1";
					userInputText.setText(infixString);
				} else {
					// Records that a digit has been typed, which lets backspace trim.
					flag = 0;
					// After AC the entry shows "0" while digit is empty, so pressing 1 shows "1"
					// and not "01"; operators also empty digit, so the second operand starts
					// clean.
					digit += "1";
					userInputText.setText(digit);
				}
			}
		});

		Button buttonBs = (Button) findViewById(R.id.buttonBackspace);
		buttonBs.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Backspace trims the displayed text, not digit, so a function result shown after
				// typing can be trimmed too, with digit rebuilt from what remains.
				String currentText = userInputText.getText().toString();
				// A single remaining character becomes "0" and digit empties, so the next digit
				// replaces the zero.
				if (currentText.length() == 1) {
					userInputText.setText("0");
					digit = "";
				} else {
					// Trimming is skipped while flag is 1, that is after AC or = until a digit is
					// typed; otherwise "123" becomes "12".
					if (flag != 1) {
						if (currentText.length() >= 1) {
							currentText = currentText.substring(0,
									currentText.length() - 1);
						}
						// digit is rebuilt from the trimmed text so the next digit appends to it.
						digit = currentText;
						userInputText.setText(digit);
					}
				}

			}
		});

		// A long press on backspace resets the entry to "0" in one step, keeping the stack and any
		// pending operator.
		buttonBs.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				userInputText.setText("0");
				digit = "";
				return true;
			}
		});  // On long click button Backspace

		Button buttonpercentage = (Button) findViewById(R.id.buttonPercent);
		buttonpercentage.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {// I am finding a percentage of the
											// first number// i have included a
											// waterfall to execute the correct
											// method
				if (!evaluateInfix) {
					if (!userInputText.getText().toString().equals("Error")) {
						// An operator is pending but there is no number to take a percentage of,
						// so "Error" is shown and the stack and operator are dropped.
						if (!mStackText.getText().toString().equals("")
								&& userInputText.getText().toString().equals("")) {
							userInputText.setText("Error");
							mStackText.setText("");
							sign = "";
						} else if (!mStackText.getText().toString().equals("")
								&& !userInputText.getText().toString().equals("")) {
							// With × or ÷ pending the percentage is of the entry alone: 50 × 10 %
							// shows 0.1, which = then combines with 50. With any other operator it
							// is that share of the stack value: 200 + 10 % shows 200 × 0.1 = 20.0.
							// In both cases stack and sign stay for =.
							if (sign == "x" || sign == "/") {
								double temp2 = Double
										.parseDouble(userInputText.getText()
												.toString().replace(",", "")) / 100;

								userInputText.setText(String.valueOf(temp2));

							} else {
								double temp1 = Double.parseDouble(mStackText
										.getText().toString());

								double temp2 = Double
										.parseDouble(userInputText.getText()
												.toString().replace(",", "")) / 100;

								double temp3 = temp1 * temp2;

								userInputText.setText(String.valueOf(temp3));
							}
						} else {
							// No operand is parked, so the entry alone goes through
							// calc.percentage; processScientific shows the result, empties the
							// stack and resets sign.
							sign = "%";
							double val = Double.parseDouble(userInputText
									.getText().toString().replace(",", ""));
							processScientific(val);
						}
					}
				}
			}
		}); // On click percentage

		Button button2 = (Button) findViewById(R.id.button2);
		button2.setOnClickListener(new OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				button14.setBackgroundDrawable(defaultvalue);
				button15.setBackgroundDrawable(defaultvalue);
				button16.setBackgroundDrawable(defaultvalue);
				button17.setBackgroundDrawable(defaultvalue);
				
				button29.setBackgroundDrawable(defaultmemory);
				button35.setBackgroundDrawable(defaultmemory);
				button36.setBackgroundDrawable(defaultmemory);
				button43.setBackgroundDrawable(defaultmemory);

				if (evaluateInfix) {
					infixString += "2";
					userInputText.setText(infixString);
				} else {
					flag = 0;
					digit += "2";
					userInputText.setText(digit);
				}
			}
		});// On click button 2

		Button button3 = (Button) findViewById(R.id.button3);
		button3.setOnClickListener(new OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				button14.setBackgroundDrawable(defaultvalue);
				button15.setBackgroundDrawable(defaultvalue);
				button16.setBackgroundDrawable(defaultvalue);
				button17.setBackgroundDrawable(defaultvalue);
				
				button29.setBackgroundDrawable(defaultmemory);
				button35.setBackgroundDrawable(defaultmemory);
				button36.setBackgroundDrawable(defaultmemory);
				button43.setBackgroundDrawable(defaultmemory);
				if (evaluateInfix) {
					infixString += "3";
					userInputText.setText(infixString);
				} else {
					flag = 0;
					digit += "3";
					userInputText.setText(digit);
				}
			}
		});// On click button 3

		// 1/x follows the factorial key's flow with calc.inverse; only the stack branch passes its
		// result through updatenumber.
		Button buttonreci = (Button) findViewById(R.id.buttonReciprocal);
		buttonreci.setOnClickListener(new OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				button14.setBackgroundDrawable(defaultvalue);
				button15.setBackgroundDrawable(defaultvalue);
				button16.setBackgroundDrawable(defaultvalue);
				button17.setBackgroundDrawable(defaultvalue);
				
				button29.setBackgroundDrawable(defaultmemory);
				button35.setBackgroundDrawable(defaultmemory);
				button36.setBackgroundDrawable(defaultmemory);
				button43.setBackgroundDrawable(defaultmemory);
				if (!evaluateInfix) {
					if (!userInputText.getText().toString().equals("Error")) {
						if (userInputText.getText().toString().equals("")
								&& !mStackText.getText().toString().equals("")) {
							String temp = mStackText.getText().toString();
							double val = Double.parseDouble(temp);
							resultNumber = calc.inverse(val);
							resultNumber = updatenumber(resultNumber);
							userInputText.setText(resultNumber.toString());
							mStackText.setText("");

							sign = "";
							digit = "";
						} else {
							String temp = userInputText.getText().toString().replace(",", "");
							double val = Double.parseDouble(temp);
							resultNumber = calc.inverse(val);
							userInputText.setText(resultNumber.toString());

							digit = "";
						}
					}
				}
			}
		});
		// A long press on 1/x changes the sign of the entry when no operand is parked and the
		// entry is neither empty nor "0": "12" becomes "-12.0" through String.valueOf.
		buttonreci.setOnLongClickListener(new OnLongClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public boolean onLongClick(View v) {
				if (!evaluateInfix) {
					if (!userInputText.getText().toString().equals("")
							&& !userInputText.getText().toString().equals("0")
							&& mStackText.getText().toString().equals("")) {

						double temp = Double.parseDouble(userInputText
								.getText().toString().replace(",", ""));

						temp = -temp;

						userInputText.setText(String.valueOf(temp));
						return true;

					} else if (userInputText.getText().toString().equals("0")
							&& !mStackText.getText().toString().equals("")) {
						// An entry of "0" with a parked operand is left as it is; every path of
						// this handler returns true, so the press is always consumed.
						return true;

					} else {
						if ((userInputText.getText().toString().equals("") && mStackText
								.getText().toString().equals(""))) {
							return true;
						}
					}
				}
				return true;
			}
		});

		// Square root in the factorial key's flow, through calc.squareroot.
		Button buttonsqrt = (Button) findViewById(R.id.button2rootX);
		buttonsqrt.setOnClickListener(new OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				button14.setBackgroundDrawable(defaultvalue);
				button15.setBackgroundDrawable(defaultvalue);
				button16.setBackgroundDrawable(defaultvalue);
				button17.setBackgroundDrawable(defaultvalue);
				
				button29.setBackgroundDrawable(defaultmemory);
				button35.setBackgroundDrawable(defaultmemory);
				button36.setBackgroundDrawable(defaultmemory);
				button43.setBackgroundDrawable(defaultmemory);
				if (!evaluateInfix) {
					if (!userInputText.getText().toString().equals("Error")) {
						if (userInputText.getText().toString().equals("")
								&& !mStackText.getText().toString().equals("")) {
							String temp = mStackText.getText().toString();
							double val = Double.parseDouble(temp);
							resultNumber = calc.squareroot(val);
							resultNumber = updatenumber(resultNumber);

							userInputText.setText(resultNumber.toString());
							mStackText.setText("");
							sign = "";
							digit = "";
						} else {

							String temp = userInputText.getText().toString().replace(",", "");
							double val = Double.parseDouble(temp);
							resultNumber = calc.squareroot(val);
							userInputText.setText(resultNumber.toString());
							digit = "";
						}
					}
				}
			}
		});

		// Cube root in the same flow, through calc.cuberoot.
		Button buttoncubert = (Button) findViewById(R.id.button3Root);
		buttoncubert.setOnClickListener(new OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				button14.setBackgroundDrawable(defaultvalue);
				button15.setBackgroundDrawable(defaultvalue);
				button16.setBackgroundDrawable(defaultvalue);
				button17.setBackgroundDrawable(defaultvalue);
				
				button29.setBackgroundDrawable(defaultmemory);
				button35.setBackgroundDrawable(defaultmemory);
				button36.setBackgroundDrawable(defaultmemory);
				button43.setBackgroundDrawable(defaultmemory);
				if (!evaluateInfix) {
					if (!userInputText.getText().toString().equals("Error")) {
						if (userInputText.getText().toString().equals("")
								&& !mStackText.getText().toString().equals("")) {
							String temp = mStackText.getText().toString();
							double val = Double.parseDouble(temp);
							resultNumber = calc.cuberoot(val);
							resultNumber = updatenumber(resultNumber);
							
							userInputText.setText(resultNumber.toString());
							mStackText.setText("");
							sign = "";
							digit = "";

						} else {
							String temp = userInputText.getText().toString().replace(",", "");
							double val = Double.parseDouble(temp);
							resultNumber = calc.cuberoot(val);
							userInputText.setText(resultNumber.toString());
							digit = "";
						}
					}
				}
			}
		});
		// y√x is a binary operator with sign "xthrooty" that follows the same steps as EE; = and
		// chaining both call calc.xrooty with the stack value first and the entry second.
		Button buttonrootY = (Button) findViewById(R.id.buttonRootY);
		buttonrootY.setOnClickListener(new OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				// Error recovery as on EE: a 0 operand with / pending, which the checks below
				// switch to xthrooty.
				if (!evaluateInfix
						&& userInputText.getText().toString().equals("Error")) {
					sign = "/";
					mStackText.setText("0");
					userInputText.setText("");
					button35.setBackgroundDrawable(greyborder);
				}

				if (sign.equals("") || sign.equals("xthrooty")
						|| userInputText.getText().toString().equals("")) {
					if (sign.equals("xthrooty")) {
					} else {
						if (!sign.equals("")
								&& !sign.equals("xthrooty")
								&& userInputText.getText().toString()
										.equals("")) {
							
							sign = "xthrooty";
							button14.setBackgroundDrawable(defaultvalue);
							button15.setBackgroundDrawable(defaultvalue);
							button16.setBackgroundDrawable(defaultvalue);
							button17.setBackgroundDrawable(defaultvalue);
							
							button29.setBackgroundDrawable(defaultmemory);
							button35.setBackgroundDrawable(greyborder);
							button36.setBackgroundDrawable(defaultmemory);
							button43.setBackgroundDrawable(defaultmemory);
						} else {
							button35.setBackgroundDrawable(greyborder);
							sign = "xthrooty";
							mStackText.setText(userInputText.getText()
									.toString().replace(",", ""));
							userInputText.setText("");
							digit = "";
						}
					}
				} else {
					// Chained y√x: the previous pair is evaluated first and its result becomes the
					// new stack operand.
					firstOperand = Double.valueOf(mStackText.getText().toString());
					secondOperand = Double.valueOf(userInputText.getText().toString());
					processNumbers2(firstOperand, secondOperand);
					digit = "";
					sign = userInputText.getText().toString().equals("Error") ? "" : "xthrooty";
					button35.setBackgroundDrawable(greyborder);

				}
			}
		});
		// ln has two roles: without 2nd it takes the natural log in the factorial key's flow; with
		// 2nd, labelled log_y, it acts as a binary operator with sign "//" evaluated by
		// calc.naturalloglong. Unlike the other function keys it leaves the operator highlights
		// alone.
		Button buttonLN = (Button) findViewById(R.id.buttonLN);
		buttonLN.setOnClickListener(new OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				
				if (!evaluateInfix) {
					if (!userInputText.getText().toString().equals("Error")) {
						if (userInputText.getText().toString().equals("")
								&& !mStackText.getText().toString().equals("")) {
							String temp = mStackText.getText().toString();
							double val = Double.parseDouble(temp);
							if (inversefunctions) {
								if (userInputText.getText().toString()
										.equals("Error")) {
									sign = "//";
									mStackText.setText("0");
									userInputText.setText("");
									button36.setBackgroundDrawable(greyborder);

								} else {
									// Binary-operator steps of the + key with // as the sign,
									// reached only while 2nd is active.
									if (sign.equals("")
											| userInputText.getText()
													.toString().equals("")) {
										if (sign.equals("//")) {
										} else {
											if (!sign.equals("")
													&& !sign.equals("//")
													&& userInputText.getText()
															.toString()
															.equals("")) {
												
												sign = "//";
												button14.setBackgroundDrawable(defaultvalue);
												button15.setBackgroundDrawable(defaultvalue);
												button16.setBackgroundDrawable(defaultvalue);
												button17.setBackgroundDrawable(defaultvalue);
												
												button29.setBackgroundDrawable(defaultmemory);
												button35.setBackgroundDrawable(defaultmemory);
												button36.setBackgroundDrawable(greyborder);
												button43.setBackgroundDrawable(defaultmemory);
												
											} else {
												sign = "//";
												button36.setBackgroundDrawable(greyborder);

												mStackText
														.setText(userInputText
																.getText()
																.toString());
												userInputText.setText("");
												digit = "";
											}
										}
									} else {
										// Both numbers present: the previous pair is folded
										// through processNumbers2, and // stays pending unless
										// that produced Error.
										firstOperand = Double.valueOf(mStackText
												.getText().toString());
										secondOperand = Double.valueOf(userInputText
												.getText().toString());
										processNumbers2(firstOperand, secondOperand);
										digit = "";
										sign = userInputText.getText().toString().equals("Error") ? "" : "//";
										button36.setBackgroundDrawable(greyborder);

									}
								}
							} else {
								resultNumber = calc.naturallog(val);
								resultNumber = updatenumber(resultNumber);

								userInputText.setText(resultNumber.toString());
								mStackText.setText("");
								sign = "";
								digit = "";
							}
						} else {
							// Entry branch with 2nd active: the same operator steps, so with
							// nothing pending the entry is parked and // waits for the second
							// operand.
							if (inversefunctions) {
								if (userInputText.getText().toString()
										.equals("Error")) {
									sign = "//";
									mStackText.setText("0");
									userInputText.setText("");
									button36.setBackgroundDrawable(greyborder);

								} else {
									if (sign.equals("")
											| userInputText.getText()
													.toString().equals("")) {
										if (sign.equals("//")) {
										} else {
											if (!sign.equals("")
													&& !sign.equals("//")
													&& userInputText.getText()
															.toString()
															.equals("")) {
												
												sign = "//";
												button14.setBackgroundDrawable(defaultvalue);
												button15.setBackgroundDrawable(defaultvalue);
												button16.setBackgroundDrawable(defaultvalue);
												button17.setBackgroundDrawable(defaultvalue);
												
												button29.setBackgroundDrawable(defaultmemory);
												button35.setBackgroundDrawable(defaultmemory);
												button36.setBackgroundDrawable(greyborder);
												button43.setBackgroundDrawable(defaultmemory);
											} else {
												sign = "//";
												button36.setBackgroundDrawable(greyborder);

												mStackText
														.setText(userInputText
																.getText()
																.toString());
												userInputText.setText("");
												digit = "";
											}
										}
									} else {
										firstOperand = Double.valueOf(mStackText
												.getText().toString());
										secondOperand = Double.valueOf(userInputText
												.getText().toString());
										processNumbers2(firstOperand, secondOperand);
										digit = "";
										sign = userInputText.getText().toString().equals("Error") ? "" : "//";
										button36.setBackgroundDrawable(greyborder);

									}
								}
							} else {
								// Without 2nd, the natural log of the entry replaces it and any
								// pending operator stays.
								String temp = userInputText.getText().toString().replace(",", "");
								double val = Double.parseDouble(temp);
								resultNumber = calc.naturallog(val);
								userInputText.setText(resultNumber.toString());
								digit = "";

							}

						}
					}
				}
			}
		});
		// A long press on ln always sets up the // operator, regardless of 2nd. Unlike the short
		// click it accepts the Error state, starting from a 0 operand with // pending. It returns
		// true outside bracket mode so the short click does not fire as well.
		buttonLN.setOnLongClickListener(new OnLongClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public boolean onLongClick(View v) {
				
				if (!evaluateInfix) {
					if (userInputText.getText().toString().equals("Error")) {
						sign = "//";
						mStackText.setText("0");
						userInputText.setText("");
					} else {
						if (sign.equals("")
								| userInputText.getText().toString().equals("")) {
							if (sign.equals("//")) {
							} else {
								if (!sign.equals("")
										&& !sign.equals("//")
										&& userInputText.getText().toString()
												.equals("")) {
									
									sign = "//";
								} else {
									sign = "//";
									mStackText.setText(userInputText.getText()
											.toString().replace(",", ""));
									userInputText.setText("");
									digit = "";
								}
							}
						} else {
							firstOperand = Double.valueOf(mStackText.getText().toString());
							secondOperand = Double.valueOf(userInputText.getText()
									.toString());
							processNumbers2(firstOperand, secondOperand);
							digit = "";
							sign = userInputText.getText().toString().equals("Error") ? "" : "//";
						}
					}
					return true;
				}
				return false;
			}
		});

		// Base-10 log in the factorial key's flow; with 2nd active, when the key is labelled log2,
		// calc.logbase10long is called instead.
		Button buttonlog10 = (Button) findViewById(R.id.buttonLog);
		buttonlog10.setOnClickListener(new OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				button14.setBackgroundDrawable(defaultvalue);
				button15.setBackgroundDrawable(defaultvalue);
				button16.setBackgroundDrawable(defaultvalue);
				button17.setBackgroundDrawable(defaultvalue);
				
				button29.setBackgroundDrawable(defaultmemory);
				button35.setBackgroundDrawable(defaultmemory);
				button36.setBackgroundDrawable(defaultmemory);
				button43.setBackgroundDrawable(defaultmemory);
				if (!evaluateInfix) {
					if (!userInputText.getText().toString().equals("Error")) {
						if (userInputText.getText().toString().equals("")
								&& !mStackText.getText().toString().equals("")) {
							String temp = mStackText.getText().toString();
							double val = Double.parseDouble(temp);
							if (inversefunctions) {
								resultNumber = calc.logbase10long(val);
								resultNumber = updatenumber(resultNumber);
								
								userInputText.setText(resultNumber.toString());
								mStackText.setText("");
								sign = "";
								digit = "";
							} else {
								resultNumber = calc.logbase10(val);
								resultNumber = updatenumber(resultNumber);
								
								userInputText.setText(resultNumber.toString());
								mStackText.setText("");
								sign = "";
								digit = "";
							}
						} else {
							if (inversefunctions) {
								String temp = userInputText.getText().toString().replace(",", "");
								double val = Double.parseDouble(temp);
								resultNumber = calc.logbase10long(val);
								
								userInputText.setText(resultNumber.toString());
								digit = "";
							} else {
								String temp = userInputText.getText().toString().replace(",", "");
								double val = Double.parseDouble(temp);
								resultNumber = calc.logbase10(val);
								

								userInputText.setText(resultNumber.toString());
								digit = "";
							}
						}
					}
				}
			}
		});
		// A long press always calls calc.logbase10long.
		buttonlog10.setOnLongClickListener(new OnLongClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public boolean onLongClick(View v) {
				button14.setBackgroundDrawable(defaultvalue);
				button15.setBackgroundDrawable(defaultvalue);
				button16.setBackgroundDrawable(defaultvalue);
				button17.setBackgroundDrawable(defaultvalue);
				
				button29.setBackgroundDrawable(defaultmemory);
				button35.setBackgroundDrawable(defaultmemory);
				button36.setBackgroundDrawable(defaultmemory);
				button43.setBackgroundDrawable(defaultmemory);
				if (!evaluateInfix) {
					if (!userInputText.getText().toString().equals("Error")) {
						if (userInputText.getText().toString().equals("")
								&& !mStackText.getText().toString().equals("")) {
							String temp = mStackText.getText().toString();
							double val = Double.parseDouble(temp);
							resultNumber = calc.logbase10long(val);
							resultNumber = updatenumber(resultNumber);
							
							userInputText.setText(resultNumber.toString());
							mStackText.setText("");
							sign = "";
							digit = "";
							return true;
						} else {

							String temp = userInputText.getText().toString().replace(",", "");
							double val = Double.parseDouble(temp);
							resultNumber = calc.logbase10long(val);
							resultNumber = updatenumber(resultNumber);
							
							userInputText.setText(resultNumber.toString());
							digit = "";
							return true;
						}
					}
				}
				return false;
			}
		});

		Button button4 = (Button) findViewById(R.id.button4);
		button4.setOnClickListener(new OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				button14.setBackgroundDrawable(defaultvalue);
				button15.setBackgroundDrawable(defaultvalue);
				button16.setBackgroundDrawable(defaultvalue);
				button17.setBackgroundDrawable(defaultvalue);
				
				button29.setBackgroundDrawable(defaultmemory);
				button35.setBackgroundDrawable(defaultmemory);
				button36.setBackgroundDrawable(defaultmemory);
				button43.setBackgroundDrawable(defaultmemory);
				if (evaluateInfix) {
					infixString += "4";
					userInputText.setText(infixString);
				} else {
					flag = 0;
					digit += "4";
					userInputText.setText(digit);
				}
			}
		});// On click button 4

		Button button5 = (Button) findViewById(R.id.button5);
		button5.setOnClickListener(new OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				button14.setBackgroundDrawable(defaultvalue);
				button15.setBackgroundDrawable(defaultvalue);
				button16.setBackgroundDrawable(defaultvalue);
				button17.setBackgroundDrawable(defaultvalue);
				
				button29.setBackgroundDrawable(defaultmemory);
				button35.setBackgroundDrawable(defaultmemory);
				button36.setBackgroundDrawable(defaultmemory);
				button43.setBackgroundDrawable(defaultmemory);
				if (evaluateInfix) {
					infixString += "5";
					userInputText.setText(infixString);
				} else {
					flag = 0;
					digit += "5";
					userInputText.setText(digit);
				}
			}
		}); // On click button 5

		Button button6 = (Button) findViewById(R.id.button6);
		button6.setOnClickListener(new OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				button14.setBackgroundDrawable(defaultvalue);
				button15.setBackgroundDrawable(defaultvalue);
				button16.setBackgroundDrawable(defaultvalue);
				button17.setBackgroundDrawable(defaultvalue);
				
				button29.setBackgroundDrawable(defaultmemory);
				button35.setBackgroundDrawable(defaultmemory);
				button36.setBackgroundDrawable(defaultmemory);
				button43.setBackgroundDrawable(defaultmemory);
				if (evaluateInfix) {
					infixString += "6";
					userInputText.setText(infixString);
				} else {
					flag = 0;
					digit += "6";
					userInputText.setText(digit);
				}
			}
		}); // On click button 6

		// 2nd flips inversefunctions and relabels nine keys to match: sin, cos, tan and their
		// hyperbolic forms gain a -1 exponent, 10^x becomes 2^x, ln becomes log_y and log10
		// becomes log2. The key stays grey while active.
		final Button buttonsecond = (Button) findViewById(R.id.buttonSecond);
		buttonsecond.setOnClickListener(new OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				if (!inversefunctions) {
					// when secondary is set to true
					inversefunctions = true;
					buttonsecond.setBackgroundDrawable(greyborder);
					button45.setText(Html.fromHtml("sinh<sup><small>-1</small></sup>"));
					button46.setText(Html.fromHtml("cosh<sup><small>-1</small></sup>"));
					button47.setText(Html.fromHtml("tanh<sup><small>-1</small></sup>"));
					button39.setText(Html.fromHtml("sin<sup><small>-1</small></sup>"));
					button40.setText(Html.fromHtml("cos<sup><small>-1</small></sup>"));
					button41.setText(Html.fromHtml("tan<sup><small>-1</small></sup>"));
					button31.setText(Html.fromHtml("2<sup><small>x</small></sup>"));
					button36.setText(Html.fromHtml("log<sub><small>y</small></sub>"));
					button37.setText(Html.fromHtml("log<sub><small>2</small></sub>"));
				} else {
					// Back to the primary functions: plain labels and the default background.
					inversefunctions = false;
					buttonsecond.setBackgroundDrawable(defaultmemory);
					// when secondary is set to false
					button45.setText("sinh");
					button46.setText("cosh");
					button47.setText("tanh");
					button39.setText("sin");
					button40.setText("cos");
					button41.setText("tan");
					button31.setText(Html.fromHtml("10<sup><small>x</small></sup>"));
					button36.setText("ln");
					button37.setText(Html.fromHtml("log<sub><small>10</small></sub>"));
				}
			}
		});

		// x² in the factorial key's flow through calc.square; only the stack branch passes through
		// updatenumber.
		Button buttonSquare = (Button) findViewById(R.id.buttonSquare);
		buttonSquare.setOnClickListener(new OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				button14.setBackgroundDrawable(defaultvalue);
				button15.setBackgroundDrawable(defaultvalue);
				button16.setBackgroundDrawable(defaultvalue);
				button17.setBackgroundDrawable(defaultvalue);
				
				button29.setBackgroundDrawable(defaultmemory);
				button35.setBackgroundDrawable(defaultmemory);
				button36.setBackgroundDrawable(defaultmemory);
				button43.setBackgroundDrawable(defaultmemory);
				if (!evaluateInfix) {
					if (!userInputText.getText().toString().equals("Error")) {
						if (userInputText.getText().toString().equals("")
								&& !mStackText.getText().toString().equals("")) {
							String temp = mStackText.getText().toString();
							double val = Double.parseDouble(temp);
							resultNumber = calc.square(val);
							resultNumber = updatenumber(resultNumber);
							
							userInputText.setText(resultNumber.toString());

							mStackText.setText("");
							sign = "";
							digit = "";
						} else {
							String temp = userInputText.getText().toString().replace(",", "");
							double val = Double.parseDouble(temp);
							resultNumber = calc.square(val);
							userInputText.setText(resultNumber.toString());

							digit = "";

						}
					}
				}
			}
		});
		// x³ in the same flow through calc.cube.
		Button buttonCube = (Button) findViewById(R.id.buttonCube);
		buttonCube.setOnClickListener(new OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				button14.setBackgroundDrawable(defaultvalue);
				button15.setBackgroundDrawable(defaultvalue);
				button16.setBackgroundDrawable(defaultvalue);
				button17.setBackgroundDrawable(defaultvalue);
				
				button29.setBackgroundDrawable(defaultmemory);
				button35.setBackgroundDrawable(defaultmemory);
				button36.setBackgroundDrawable(defaultmemory);
				button43.setBackgroundDrawable(defaultmemory);
				if (!evaluateInfix) {
					if (!userInputText.getText().toString().equals("Error")) {
						if (userInputText.getText().toString().equals("")
								&& !mStackText.getText().toString().equals("")) {
							String temp = mStackText.getText().toString();
							double val = Double.parseDouble(temp);
							resultNumber = calc.cube(val);
							resultNumber = updatenumber(resultNumber);
							
							userInputText.setText(resultNumber.toString());
							mStackText.setText("");
							sign = "";
							digit = "";

						} else {
							String temp = userInputText.getText().toString().replace(",", "");
							double val = Double.parseDouble(temp);
							resultNumber = calc.cube(val);
							userInputText.setText(resultNumber.toString());
							digit = "";
						}
					}
				}
			}
		});

		// x^y is a binary operator with sign "^", evaluated by calc.xpowy with the stack value
		// first and the entry second; it follows the operator steps described on the EE key.
		Button buttonPowY = (Button) findViewById(R.id.buttonY);
		buttonPowY.setOnClickListener(new OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				// Error recovery sets ^ directly, so the checks below find ^ already pending and
				// change nothing; the user continues from 0 ^.
				if (!evaluateInfix
						&& userInputText.getText().toString().equals("Error")) {
					sign = "^";
					mStackText.setText("0");
					userInputText.setText("");
					button29.setBackgroundDrawable(greyborder);
				}

				if (sign.equals("") || userInputText.getText().toString().equals(""))
				{
					if (sign.equals("^")) {
					} else {

						if (!sign.equals("")
								&& !sign.equals("^")
								&& userInputText.getText().toString()
										.equals("")) {
							
							sign = "^";
							button14.setBackgroundDrawable(defaultvalue);
							button15.setBackgroundDrawable(defaultvalue);
							button16.setBackgroundDrawable(defaultvalue);
							button17.setBackgroundDrawable(defaultvalue);
							
							button29.setBackgroundDrawable(greyborder);
							button35.setBackgroundDrawable(defaultmemory);
							button36.setBackgroundDrawable(defaultmemory);
							button43.setBackgroundDrawable(defaultmemory);
						} else {
							sign = "^";
							button29.setBackgroundDrawable(greyborder);
							
							mStackText.setText(userInputText.getText()
									.toString().replace(",", ""));
							userInputText.setText("");
							digit = "";
						}
					}
				} else {
					// Chained x^y: the previous pair is evaluated and its result becomes the stack
					// operand.
					firstOperand = Double.valueOf(mStackText.getText().toString());
					secondOperand = Double.valueOf(userInputText.getText().toString());
					processNumbers2(firstOperand, secondOperand);
					digit = "";
					sign = userInputText.getText().toString().equals("Error") ? "" : "^";
					button29.setBackgroundDrawable(greyborder);
				}
			}

		});

		// e^x in the factorial key's flow through calc.epowx.
		Button buttonEpowX = (Button) findViewById(R.id.buttonEpowX);
		buttonEpowX.setOnClickListener(new OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				button14.setBackgroundDrawable(defaultvalue);
				button15.setBackgroundDrawable(defaultvalue);
				button16.setBackgroundDrawable(defaultvalue);
				button17.setBackgroundDrawable(defaultvalue);
				
				button29.setBackgroundDrawable(defaultmemory);
				button35.setBackgroundDrawable(defaultmemory);
				button36.setBackgroundDrawable(defaultmemory);
				button43.setBackgroundDrawable(defaultmemory);
				if (!evaluateInfix) {
					if (!userInputText.getText().toString().equals("Error")) {
						if (userInputText.getText().toString().equals("")
								&& !mStackText.getText().toString().equals("")) {
							String temp = mStackText.getText().toString();
							double val = Double.parseDouble(temp);
							resultNumber = calc.epowx(val);
							resultNumber = updatenumber(resultNumber);
							
							userInputText.setText(resultNumber.toString());
							mStackText.setText("");
							sign = "";
							digit = "";

						} else {
							String temp = userInputText.getText().toString().replace(",", "");
							double val = Double.parseDouble(temp);
							resultNumber = calc.epowx(val);
							userInputText.setText(resultNumber.toString());
							digit = "";
						}
					}
				}
			}
		});
		// 10^x in the factorial key's flow; with 2nd active, when the key reads 2^x,
		// calc.tenpowxlong is called.
		Button button10powX = (Button) findViewById(R.id.buttonTenX);
		button10powX.setOnClickListener(new OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				button14.setBackgroundDrawable(defaultvalue);
				button15.setBackgroundDrawable(defaultvalue);
				button16.setBackgroundDrawable(defaultvalue);
				button17.setBackgroundDrawable(defaultvalue);
				
				button29.setBackgroundDrawable(defaultmemory);
				button35.setBackgroundDrawable(defaultmemory);
				button36.setBackgroundDrawable(defaultmemory);
				button43.setBackgroundDrawable(defaultmemory);
				if (!evaluateInfix) {
					if (!userInputText.getText().toString().equals("Error")) {
						if (userInputText.getText().toString().equals("")
								&& !mStackText.getText().toString().equals("")) {
							String temp = mStackText.getText().toString();
							double val = Double.parseDouble(temp);
							if (inversefunctions) {
								resultNumber = calc.tenpowxlong(val);
								resultNumber = updatenumber(resultNumber);
								
								userInputText.setText(resultNumber.toString());
								mStackText.setText("");
								sign = "";
								digit = "";
							} else {
								resultNumber = calc.tenpowx(val);
								resultNumber = updatenumber(resultNumber);
								
								userInputText.setText(resultNumber.toString());
								mStackText.setText("");
								sign = "";
								digit = "";
							}
						} else {
							if (inversefunctions) {
								String temp = userInputText.getText().toString().replace(",", "");
								double val = Double.parseDouble(temp);
								resultNumber = calc.tenpowxlong(val);
								
								userInputText.setText(resultNumber.toString());
								digit = "";
							} else {
								String temp = userInputText.getText().toString().replace(",", "");
								double val = Double.parseDouble(temp);
								resultNumber = calc.tenpowx(val);
								
								userInputText.setText(resultNumber.toString());
								digit = "";
							}
						}
					}
				}
			}
		});
		// A long press always calls calc.tenpowxlong.
		button10powX.setOnLongClickListener(new OnLongClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public boolean onLongClick(View v) {
				
				button14.setBackgroundDrawable(defaultvalue);
				button15.setBackgroundDrawable(defaultvalue);
				button16.setBackgroundDrawable(defaultvalue);
				button17.setBackgroundDrawable(defaultvalue);
				
				button29.setBackgroundDrawable(defaultmemory);
				button35.setBackgroundDrawable(defaultmemory);
				button36.setBackgroundDrawable(defaultmemory);
				button43.setBackgroundDrawable(defaultmemory);
				if (!evaluateInfix) {
					if (!userInputText.getText().toString().equals("Error")) {
						if (userInputText.getText().toString().equals("")
								&& !mStackText.getText().toString().equals("")) {
							String temp = mStackText.getText().toString();
							double val = Double.parseDouble(temp);
							resultNumber = calc.tenpowxlong(val);
							resultNumber = updatenumber(resultNumber);
							
							userInputText.setText(resultNumber.toString());
							mStackText.setText("");
							sign = "";
							digit = "";
							return true;
						} else {
							String temp = userInputText.getText().toString().replace(",", "");
							double val = Double.parseDouble(temp);
							resultNumber = calc.tenpowxlong(val);
							resultNumber = updatenumber(resultNumber);
							
							userInputText.setText(resultNumber.toString());
							digit = "";
							return true;
						}
					}
				}
				return false;
			}
		});

		Button button7 = (Button) findViewById(R.id.button7);
		button7.setOnClickListener(new OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				button14.setBackgroundDrawable(defaultvalue);
				button15.setBackgroundDrawable(defaultvalue);
				button16.setBackgroundDrawable(defaultvalue);
				button17.setBackgroundDrawable(defaultvalue);
				
				button29.setBackgroundDrawable(defaultmemory);
				button35.setBackgroundDrawable(defaultmemory);
				button36.setBackgroundDrawable(defaultmemory);
				button43.setBackgroundDrawable(defaultmemory);
				if (evaluateInfix) {
					infixString += "7";
					userInputText.setText(infixString);
				} else {
					flag = 0;
					digit += "7";
					userInputText.setText(digit);
				}
			}
		});

		Button button8 = (Button) findViewById(R.id.button8);
		button8.setOnClickListener(new OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				button14.setBackgroundDrawable(defaultvalue);
				button15.setBackgroundDrawable(defaultvalue);
				button16.setBackgroundDrawable(defaultvalue);
				button17.setBackgroundDrawable(defaultvalue);
				
				button29.setBackgroundDrawable(defaultmemory);
				button35.setBackgroundDrawable(defaultmemory);
				button36.setBackgroundDrawable(defaultmemory);
				button43.setBackgroundDrawable(defaultmemory);
				if (evaluateInfix) {
					infixString += "8";
					userInputText.setText(infixString);
				} else {
					flag = 0;
					digit += "8";
					userInputText.setText(digit);
				}
			}
		});// On click button 8

		Button button9 = (Button) findViewById(R.id.button9);
		button9.setOnClickListener(new OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				button14.setBackgroundDrawable(defaultvalue);
				button15.setBackgroundDrawable(defaultvalue);
				button16.setBackgroundDrawable(defaultvalue);
				button17.setBackgroundDrawable(defaultvalue);
				
				button29.setBackgroundDrawable(defaultmemory);
				button35.setBackgroundDrawable(defaultmemory);
				button36.setBackgroundDrawable(defaultmemory);
				button43.setBackgroundDrawable(defaultmemory);
				if (evaluateInfix) {
					infixString += "9";
					userInputText.setText(infixString);
				} else {
					flag = 0;
					digit += "9";
					userInputText.setText(digit);
				}
			}
		});// On click button 9

		// AC resets entry, stack, operator, bracket mode and the backspace flag, and clears every
		// operator highlight. Memory, the 2nd state and the Rad/Deg choice survive.
		Button buttonClear = (Button) findViewById(R.id.buttonClear);
		buttonClear.setOnClickListener(new OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				firstOperand = null;
				secondOperand = null;

				digit = "";
				userInputText.setText("0");
				mStackText.setText("");
				sign = "";
				resultNumber = 0.0;
				flag = 1;
				divide = false;
				infixString = "";
				evaluateInfix = false;
				// decimal becomes false, so a dot typed in bracket mode right after ( is refused
				// until an operator has been entered.
				decimal = false;
			
				button14.setBackgroundDrawable(defaultvalue);
				button15.setBackgroundDrawable(defaultvalue);
				button16.setBackgroundDrawable(defaultvalue);
				button17.setBackgroundDrawable(defaultvalue);
				
				button29.setBackgroundDrawable(defaultmemory);
				button35.setBackgroundDrawable(defaultmemory);
				button36.setBackgroundDrawable(defaultmemory);
				button43.setBackgroundDrawable(defaultmemory);
				

			}
		}); // On click Clear

		// In bracket mode + appends itself and allows a new decimal point; otherwise it runs the
		// binary-operator steps described on the EE key and marks itself with permanentborder.
		final Button buttonPlus = (Button) findViewById(R.id.buttonAdd);
		buttonPlus.setOnClickListener(new OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				if (evaluateInfix) {
					infixString += "+";
					userInputText.setText(infixString);
					decimal = true;
				} else {
					// After Error the next + starts from 0: stack "0", + pending, empty entry; the
					// checks below then find + already pending and change nothing.
					if (userInputText.getText().toString().equals("Error")) {
						sign = "+";
						mStackText.setText("0");
						userInputText.setText("");
						buttonPlus.setBackgroundDrawable(permanentborder);
					}
					if (sign.equals("") | userInputText.getText().toString().equals(""))
					{
						if (sign.equals("+")) {
						} else {
							if (!sign.equals("")
									&& !sign.equals("+")
									&& userInputText.getText().toString()
											.equals("")) {
								// Switching operators: with 9 × pending and no second number, +
								// replaces × and the other marks are cleared.
								sign = "+";
								buttonPlus.setBackgroundDrawable(permanentborder);
								button14.setBackgroundDrawable(defaultvalue);
								button15.setBackgroundDrawable(defaultvalue);
								button16.setBackgroundDrawable(defaultvalue);
								
								button29.setBackgroundDrawable(defaultmemory);
								button35.setBackgroundDrawable(defaultmemory);
								button36.setBackgroundDrawable(defaultmemory);
								button43.setBackgroundDrawable(defaultmemory);
							} else {
								// Parking: a formatted result "1,234.5" moves to the stack as
								// "1234.5", so later Double.valueOf calls on the stack parse.
								sign = "+";
								buttonPlus.setBackgroundDrawable(permanentborder);
								mStackText.setText(userInputText.getText()
										.toString().replace(",", ""));
								userInputText.setText("");
								digit = "";
							}
						}
					} else {
						// Chaining: 2 + 3 + puts calc.sum(2.0, 3.0) on the stack, empties the
						// entry and leaves + pending; the entry text is parsed as it stands.
						firstOperand = Double.valueOf(mStackText.getText().toString());
						secondOperand = Double.valueOf(userInputText.getText().toString());
						processNumbers2(firstOperand, secondOperand);
						digit = "";
						sign = userInputText.getText().toString().equals("Error") ? "" : "+";
						buttonPlus.setBackgroundDrawable(permanentborder);
					}
				}
			}
		});

		// The dot key writes its result back to both digit and the entry.
		Button buttonDot = (Button) findViewById(R.id.buttonDecimal);
		buttonDot.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (evaluateInfix) {
					// Accepts one dot per operand, tracked by decimal.
					if (decimal) {
						infixString += ".";
						userInputText.setText(infixString);
						decimal = false;
					}
				} else {
					digit = "";
					// digit is taken from the displayed text, so a dot after a shown result or
					// constant extends that text.
					digit = userInputText.getText().toString();
					// "0" becomes "0.", an empty entry after an operator becomes "0.", and text
					// that already holds a dot is left as it is.
					if (!digit.contains(".") && !digit.equals("")) {
						digit += ".";
					} else if (digit.equals("")) {
						digit += "0.";
					}
					userInputText.setText(digit);
				}
			}
		});// On click button dat (.) to make double or float

		// − follows the + key step for step, but keeps sign "-" and marks itself with
		// minusblackborder.
		final Button buttonMinus = (Button) findViewById(R.id.buttonSubtract);
		buttonMinus.setOnClickListener(new OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				if (evaluateInfix) {
					infixString += "-";
					userInputText.setText(infixString);
					decimal = true;
				} else {
					if (userInputText.getText().toString().equals("Error")) {
						sign = "-";
						mStackText.setText("0");
						userInputText.setText("");
						buttonMinus.setBackgroundDrawable(minusblackborder);
					}
					if (sign.equals("") || userInputText.getText().toString().equals(""))
					{
						if (sign.equals("-")) {
						} else {
							// Switching from another pending operator to −; the ÷, × and + marks
							// are cleared.
							if (!sign.equals("") && !sign.equals("-") && userInputText.getText().toString().equals("")) {
								sign = "-";
								buttonMinus.setBackgroundDrawable(minusblackborder);
								button14.setBackgroundDrawable(defaultvalue);
								button15.setBackgroundDrawable(defaultvalue);
								button17.setBackgroundDrawable(defaultvalue);
							
								button29.setBackgroundDrawable(defaultmemory);
								button35.setBackgroundDrawable(defaultmemory);
								button36.setBackgroundDrawable(defaultmemory);
								button43.setBackgroundDrawable(defaultmemory);
							} else {
								sign = "-";
								buttonMinus.setBackgroundDrawable(minusblackborder);
								mStackText.setText(userInputText.getText()
										.toString().replace(",", ""));
								userInputText.setText("");
								digit = "";
							}
						}
					} else {
						// Chained −: the previous pair is evaluated and − waits for the next
						// operand unless Error appeared.
						firstOperand = Double.valueOf(mStackText.getText().toString());
						secondOperand = Double.valueOf(userInputText.getText().toString());
						processNumbers2(firstOperand, secondOperand);
						digit = "";
						sign = userInputText.getText().toString().equals("Error") ? "" : "-";
						buttonMinus.setBackgroundDrawable(minusblackborder);
					}
				}
			}
		});// On click Minus

		// = either evaluates the bracket-mode expression or completes the pending operator.
		Button buttonEq = (Button) findViewById(R.id.buttonEqual);
		buttonEq.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// flag 1 stops backspace from trimming the result until a digit is typed.
				flag = 1;
				String temp1 = mStackText.getText().toString();
				String temp2 = userInputText.getText().toString();
				if (evaluateInfix) {
					try {
						// The expression goes through Calculator.infixtopostfix and then
						// Bcd.calculate; an exception from either step leaves the typed expression
						// on screen, and bracket mode ends in every case.
						String postFix = Calculator
								.infixtopostfix(userInputText.getText()
										.toString());
						Bcd b = new Bcd();
						double x = b.calculate(postFix);
						userInputText.setText(Double.toString(x));
					} catch (Exception e) {
					}
					infixString = "";
					evaluateInfix = false;
					decimal = false;
				} else if (temp1.equals("") && !temp2.equals("")) {
					userInputText.setText(temp2);
					digit = "";
				} else if (!temp1.equals("") && temp2.equals("")) {
					
					// An operator with no second number: the parked value comes back to the entry
					// and the operator is dropped, so 7 + = shows 7.
					button14.setBackgroundDrawable(defaultvalue);
					button15.setBackgroundDrawable(defaultvalue);
					button16.setBackgroundDrawable(defaultvalue);
					button17.setBackgroundDrawable(defaultvalue);
					
					button29.setBackgroundDrawable(defaultmemory);
					button35.setBackgroundDrawable(defaultmemory);
					button36.setBackgroundDrawable(defaultmemory);
					button43.setBackgroundDrawable(defaultmemory);
					userInputText.setText(temp1);
					mStackText.setText("");
					sign = "";
					digit = "";
				} else {
					// Both numbers present: processNumbers applies the operator, shows the
					// formatted result and clears stack and sign.
					firstOperand = Double.valueOf(mStackText.getText().toString());
					secondOperand = Double.valueOf(userInputText.getText().toString());
					processNumbers(firstOperand, secondOperand);
					digit = "";
					button14.setBackgroundDrawable(defaultvalue);
					button15.setBackgroundDrawable(defaultvalue);
					button16.setBackgroundDrawable(defaultvalue);
					button17.setBackgroundDrawable(defaultvalue);
					
					button29.setBackgroundDrawable(defaultmemory);
					button35.setBackgroundDrawable(defaultmemory);
					button36.setBackgroundDrawable(defaultmemory);
					button43.setBackgroundDrawable(defaultmemory);
				}

			}
		});

		// × works like +, with sign "x"; in bracket mode it appends *, the form handed to the
		// postfix conversion.
		final Button buttonMult = (Button) findViewById(R.id.buttonMultiply);
		buttonMult.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (evaluateInfix) {
					infixString += "*";
					userInputText.setText(infixString);
					decimal = true;
				} else {
					if (userInputText.getText().toString().equals("Error")) {
						sign = "x";
						mStackText.setText("0");
						userInputText.setText("");
						buttonMult.setBackgroundDrawable(permanentborder);
					}
					if (sign.equals("") || userInputText.getText().toString().equals("")) {
						if (sign.equals("x")) {
						} else {
							// Switching from another pending operator to ×; the ÷, − and + marks
							// are cleared.
							if (!sign.equals("") && !sign.equals("x") && userInputText.getText().toString().equals("")) {
								sign = "x";
								buttonMult.setBackgroundDrawable(permanentborder);
								button14.setBackgroundDrawable(defaultvalue);
								button16.setBackgroundDrawable(defaultvalue);
								button17.setBackgroundDrawable(defaultvalue);
							
								button29.setBackgroundDrawable(defaultmemory);
								button35.setBackgroundDrawable(defaultmemory);
								button36.setBackgroundDrawable(defaultmemory);
								button43.setBackgroundDrawable(defaultmemory);
							} else {
								sign = "x";
								buttonMult.setBackgroundDrawable(permanentborder);
								mStackText.setText(userInputText.getText()
										.toString().replace(",", ""));
								userInputText.setText("");
								digit = "";
							}
						}
					} else {
						// Chained ×: the previous pair is evaluated and × waits for the next
						// operand unless Error appeared.
						firstOperand = Double.valueOf(mStackText.getText().toString());
						secondOperand = Double.valueOf(userInputText.getText().toString());
						processNumbers2(firstOperand, secondOperand);
						digit = "";
						sign = userInputText.getText().toString().equals("Error") ? "" : "x";
						buttonMult.setBackgroundDrawable(permanentborder);
					}
				}
			}
		});// On click button mulitply operator

		// ÷ works like +, with sign "/"; calc.devide returns text, and an "Error" result is shown
		// in the entry.
		final Button buttonDevide = (Button) findViewById(R.id.buttonDevide);
		buttonDevide.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (evaluateInfix) {
					infixString += "/";
					userInputText.setText(infixString);
					decimal = true;
				} else {
					if (userInputText.getText().toString().equals("Error")) {
						sign = "/";
						mStackText.setText("0");
						userInputText.setText("");
						buttonDevide.setBackgroundDrawable(permanentborder);
					}
				if (sign.equals("") || userInputText.getText().toString().equals("")) {
					if (sign.equals("/")) {
					} else {
						// Switching from another pending operator to ÷; the ×, − and + marks are
						// cleared.
						if (!sign.equals("") && !sign.equals("/") && userInputText.getText().toString().equals("")) {
							sign = "/";
							buttonDevide.setBackgroundDrawable(permanentborder);
							button15.setBackgroundDrawable(defaultvalue);
							button16.setBackgroundDrawable(defaultvalue);
							button17.setBackgroundDrawable(defaultvalue);
							
							button29.setBackgroundDrawable(defaultmemory);
							button35.setBackgroundDrawable(defaultmemory);
							button36.setBackgroundDrawable(defaultmemory);
							button43.setBackgroundDrawable(defaultmemory);
						} else {
							sign = "/";
							buttonDevide.setBackgroundDrawable(permanentborder);
							mStackText.setText(userInputText.getText()
									.toString().replace(",", ""));
							userInputText.setText("");
							digit = "";
						}
					}
				} else {
					// Chained ÷: if this evaluation fails, Error is shown and no operator stays
					// pending.
					firstOperand = Double.valueOf(mStackText.getText().toString());
					secondOperand = Double.valueOf(userInputText.getText().toString());
					processNumbers2(firstOperand, secondOperand);
					digit = "";
					sign = userInputText.getText().toString().equals("Error") ? "" : "/";
					buttonDevide.setBackgroundDrawable(permanentborder);
				}
				}
			}
		});// On click button for division operator

		// Lines of code to determine if unit is in degrees or radians
		final Button buttonrad = (Button) findViewById(R.id.buttonRad);
		// Starts in radians; each press toggles isRad and the label between Rad and Deg.
		buttonrad.setText("Rad");
		buttonrad.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isRad == true) {
					buttonrad.setText("Deg");
					isRad = false;
				} else {
					buttonrad.setText("Rad");
					isRad = true;
				}
			}
		}); // On click for radians or degrees

		// sinh in the sine key's flow; with 2nd active calc.asinh is used. Only the stack branch
		// passes through updatenumber.
		Button buttonsinH = (Button) findViewById(R.id.buttonSinH);
		buttonsinH.setOnClickListener(new OnClickListener() {

			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				button14.setBackgroundDrawable(defaultvalue);
				button15.setBackgroundDrawable(defaultvalue);
				button16.setBackgroundDrawable(defaultvalue);
				button17.setBackgroundDrawable(defaultvalue);
				
				button29.setBackgroundDrawable(defaultmemory);
				button35.setBackgroundDrawable(defaultmemory);
				button36.setBackgroundDrawable(defaultmemory);
				button43.setBackgroundDrawable(defaultmemory);
				if (!evaluateInfix) {
					if (!userInputText.getText().toString().equals("Error")) {
						if (userInputText.getText().toString().equals("")
								&& !mStackText.getText().toString().equals("")) {
							String temp = mStackText.getText().toString();
							double val = Double.parseDouble(temp);
							if (inversefunctions) {
								resultNumber = calc.asinh(val);
								resultNumber = updatenumber(resultNumber);
								
								userInputText.setText(resultNumber.toString());
								mStackText.setText("");
								sign = "";
								digit = "";
							} else {
								resultNumber = calc.sinh(val);
								resultNumber = updatenumber(resultNumber);
								
								userInputText.setText(resultNumber.toString());
								mStackText.setText("");
								sign = "";
								digit = "";
							}
						} else {
							if (inversefunctions) {
								String temp = userInputText.getText().toString().replace(",", "");
								double val = Double.parseDouble(temp);
								resultNumber = calc.asinh(val);
								
								userInputText.setText(resultNumber.toString());
								digit = "";
							} else {
								String temp = userInputText.getText().toString().replace(",", "");
								double val = Double.parseDouble(temp);
								resultNumber = calc.sinh(val);
								
								userInputText.setText(resultNumber.toString());
								digit = "";
							}
						}
					}
				}
			}
		});
		// A long press always calls calc.asinh.
		buttonsinH.setOnLongClickListener(new OnLongClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public boolean onLongClick(View v) {
				button14.setBackgroundDrawable(defaultvalue);
				button15.setBackgroundDrawable(defaultvalue);
				button16.setBackgroundDrawable(defaultvalue);
				button17.setBackgroundDrawable(defaultvalue);
				
				button29.setBackgroundDrawable(defaultmemory);
				button35.setBackgroundDrawable(defaultmemory);
				button36.setBackgroundDrawable(defaultmemory);
				button43.setBackgroundDrawable(defaultmemory);
				if (!evaluateInfix) {
					if (!userInputText.getText().toString().equals("Error")) {
						if (userInputText.getText().toString().equals("")
								&& !mStackText.getText().toString().equals("")) {
							String temp = mStackText.getText().toString();
							double val = Double.parseDouble(temp);
							resultNumber = calc.asinh(val);
							resultNumber = updatenumber(resultNumber);
							
							userInputText.setText(resultNumber.toString());
							mStackText.setText("");
							sign = "";
							digit = "";
							return true;
						} else {
							String temp = userInputText.getText().toString().replace(",", "");
							double val = Double.parseDouble(temp);
							resultNumber = calc.asinh(val);
							resultNumber = updatenumber(resultNumber);
							
							userInputText.setText(resultNumber.toString());
							digit = "";
							return true;
						}
					}
				}
				return false;
			}
		});

		// cosh in the same flow; with 2nd active calc.acosh is used.
		Button buttoncosH = (Button) findViewById(R.id.buttonCosH);
		buttoncosH.setOnClickListener(new OnClickListener() {

			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				button14.setBackgroundDrawable(defaultvalue);
				button15.setBackgroundDrawable(defaultvalue);
				button16.setBackgroundDrawable(defaultvalue);
				button17.setBackgroundDrawable(defaultvalue);
				
				button29.setBackgroundDrawable(defaultmemory);
				button35.setBackgroundDrawable(defaultmemory);
				button36.setBackgroundDrawable(defaultmemory);
				button43.setBackgroundDrawable(defaultmemory);
				if (!evaluateInfix) {
					if (!userInputText.getText().toString().equals("Error")) {
						if (userInputText.getText().toString().equals("")
								&& !mStackText.getText().toString().equals("")) {
							String temp = mStackText.getText().toString();
							double val = Double.parseDouble(temp);
							if (inversefunctions) {
								resultNumber = calc.acosh(val);
								resultNumber = updatenumber(resultNumber);

								userInputText.setText(resultNumber.toString());
								mStackText.setText("");
								sign = "";
								digit = "";
							} else {
								resultNumber = calc.cosh(val);
								resultNumber = updatenumber(resultNumber);
								
								userInputText.setText(resultNumber.toString());
								mStackText.setText("");
								sign = "";
								digit = "";
							}
						} else {
							if (inversefunctions) {
								String temp = userInputText.getText().toString().replace(",", "");
								double val = Double.parseDouble(temp);
								resultNumber = calc.acosh(val);
								userInputText.setText(resultNumber.toString());
								digit = "";
							} else {
								String temp = userInputText.getText().toString().replace(",", "");
								double val = Double.parseDouble(temp);
								resultNumber = calc.cosh(val);
								userInputText.setText(resultNumber.toString());
								digit = "";
							}
						}
					}
				}
			}
		});
		// A long press always calls calc.acosh.
		buttoncosH.setOnLongClickListener(new OnLongClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public boolean onLongClick(View v) {
				button14.setBackgroundDrawable(defaultvalue);
				button15.setBackgroundDrawable(defaultvalue);
				button16.setBackgroundDrawable(defaultvalue);
				button17.setBackgroundDrawable(defaultvalue);
				
				button29.setBackgroundDrawable(defaultmemory);
				button35.setBackgroundDrawable(defaultmemory);
				button36.setBackgroundDrawable(defaultmemory);
				button43.setBackgroundDrawable(defaultmemory);
				if (!evaluateInfix) {
					if (!userInputText.getText().toString().equals("Error")) {
						if (userInputText.getText().toString().equals("")
								&& !mStackText.getText().toString().equals("")) {
							String temp = mStackText.getText().toString();
							double val = Double.parseDouble(temp);
							resultNumber = calc.acosh(val);
							resultNumber = updatenumber(resultNumber);
							userInputText.setText(resultNumber.toString());
							mStackText.setText("");
							sign = "";
							digit = "";
							return true;
						} else {
							String temp = userInputText.getText().toString().replace(",", "");
							double val = Double.parseDouble(temp);
							resultNumber = calc.acosh(val);
							resultNumber = updatenumber(resultNumber);
							userInputText.setText(resultNumber.toString());
							digit = "";
							return true;
						}
					}
				}
				return false;
			}
		});

		// tanh in the same flow; with 2nd active calc.atanh is used.
		Button buttontanH = (Button) findViewById(R.id.buttonTanH);
		buttontanH.setOnClickListener(new OnClickListener() {

			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				button14.setBackgroundDrawable(defaultvalue);
				button15.setBackgroundDrawable(defaultvalue);
				button16.setBackgroundDrawable(defaultvalue);
				button17.setBackgroundDrawable(defaultvalue);
				
				button29.setBackgroundDrawable(defaultmemory);
				button35.setBackgroundDrawable(defaultmemory);
				button36.setBackgroundDrawable(defaultmemory);
				button43.setBackgroundDrawable(defaultmemory);
				if (!evaluateInfix) {
					if (!userInputText.getText().toString().equals("Error")) {
						if (userInputText.getText().toString().equals("")
								&& !mStackText.getText().toString().equals("")) {
							String temp = mStackText.getText().toString();
							double val = Double.parseDouble(temp);
							if (inversefunctions) {
								resultNumber = calc.atanh(val);
								resultNumber = updatenumber(resultNumber);
								userInputText.setText(resultNumber.toString());
								mStackText.setText("");
								sign = "";
								digit = "";
							} else {
								resultNumber = calc.tanh(val);
								resultNumber = updatenumber(resultNumber);
								userInputText.setText(resultNumber.toString());
								mStackText.setText("");
								sign = "";
								digit = "";
							}
						} else {
							if (inversefunctions) {
								String temp = userInputText.getText().toString().replace(",", "");
								double val = Double.parseDouble(temp);
								resultNumber = calc.atanh(val);
								userInputText.setText(resultNumber.toString());
								digit = "";
							} else {
								String temp = userInputText.getText().toString().replace(",", "");
								double val = Double.parseDouble(temp);
								resultNumber = calc.tanh(val);
								userInputText.setText(resultNumber.toString());
								digit = "";
							}
						}
					}
				}
			}
		});
		// A long press always calls calc.atanh.
		buttontanH.setOnLongClickListener(new OnLongClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public boolean onLongClick(View v) {
				button14.setBackgroundDrawable(defaultvalue);
				button15.setBackgroundDrawable(defaultvalue);
				button16.setBackgroundDrawable(defaultvalue);
				button17.setBackgroundDrawable(defaultvalue);
				
				button29.setBackgroundDrawable(defaultmemory);
				button35.setBackgroundDrawable(defaultmemory);
				button36.setBackgroundDrawable(defaultmemory);
				button43.setBackgroundDrawable(defaultmemory);
				if (!evaluateInfix) {
					if (!userInputText.getText().toString().equals("Error")) {
						if (userInputText.getText().toString().equals("")
								&& !mStackText.getText().toString().equals("")) {
							String temp = mStackText.getText().toString();
							double val = Double.parseDouble(temp);
							resultNumber = calc.atanh(val);
							resultNumber = updatenumber(resultNumber);
							userInputText.setText(resultNumber.toString());
							mStackText.setText("");
							sign = "";
							digit = "";
							return true;
						} else {
							String temp = userInputText.getText().toString().replace(",", "");
							double val = Double.parseDouble(temp);
							resultNumber = calc.atanh(val);
							resultNumber = updatenumber(resultNumber);
							userInputText.setText(resultNumber.toString());
							digit = "";
							return true;

						}
					}
				}
				return false;
			}
		});

		// π works like the e key: it fills the second operand while an operator waits, and
		// otherwise drops stack and sign and seeds digit with the constant so that further digits
		// extend it.
		Button buttonpie = (Button) findViewById(R.id.buttonPie);
		buttonpie.setOnClickListener(new OnClickListener() {

			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				if (!evaluateInfix) {
					if (userInputText.getText().toString().equals("")
							&& !mStackText.getText().toString().equals("")) {
						userInputText.setText("3.14159265358");
						button14.setBackgroundDrawable(defaultvalue);
						button15.setBackgroundDrawable(defaultvalue);
						button16.setBackgroundDrawable(defaultvalue);
						button17.setBackgroundDrawable(defaultvalue);
						
						button29.setBackgroundDrawable(defaultmemory);
						button35.setBackgroundDrawable(defaultmemory);
						button36.setBackgroundDrawable(defaultmemory);
						button43.setBackgroundDrawable(defaultmemory);
						
					} else {
						userInputText.setText("3.14159265358");
						mStackText.setText("");
						sign = "";
						digit = userInputText.getText().toString();
					}
				}
			}
		});
		// Rand shows Math.random(), a value from 0 inclusive to 1 exclusive, and drops any stack
		// and pending operator; digit empties, so the next digit replaces it.
		Button buttonRand = (Button) findViewById(R.id.buttonRand);
		buttonRand.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!evaluateInfix) {
					Double randomnumber = Math.random();
					userInputText.setText(randomnumber.toString());
					mStackText.setText("");
					sign = "";
					digit = "";
				}

			}
		});

		// ____________Buttons_X______________//
		Button button0 = (Button) findViewById(R.id.button0);
		// The 0 key works like the other digits, except that outside bracket mode it adds nothing
		// to an entry that reads exactly "0", which keeps "00" from appearing.
		button0.setOnClickListener(new OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				button14.setBackgroundDrawable(defaultvalue);
				button15.setBackgroundDrawable(defaultvalue);
				button16.setBackgroundDrawable(defaultvalue);
				button17.setBackgroundDrawable(defaultvalue);
				
				button29.setBackgroundDrawable(defaultmemory);
				button35.setBackgroundDrawable(defaultmemory);
				button36.setBackgroundDrawable(defaultmemory);
				button43.setBackgroundDrawable(defaultmemory);
				if (evaluateInfix) {
					infixString += "0";
					userInputText.setText(infixString);
				} else {
					if (userInputText.getText().toString().equals("0")) {
						// flag2 records that this zero was refused.
						flag2 = 1;
					} else {
						digit += "0";
						flag2 = 0;
						userInputText.setText(digit);
					}
				}
			}
		}); 

		

		// The two display views are looked up last. The handlers above use them only when a key is
		// pressed, after onCreate has returned, so they are set by then.
		userInputText = (TextView) findViewById(R.id.txtInput);
		// The entry starts as "0", which the 0 key and backspace treat specially.
		userInputText.setText("0");
		userInputText.setTypeface(Typeface.createFromAsset(getAssets(),
				"HelveticaNeue-Thin.otf"));

		mStackText = (TextView) findViewById(R.id.txtStack);
		mStackText.setTypeface(Typeface.createFromAsset(getAssets(),
				"HelveticaNeue-Thin.otf"));

	}



	/**
	 * Final evaluation for =. It applies the pending operator to the parked firstOperand and the
	 * entry secondOperand, then shows the result with thousands separators and clears stack, sign
	 * and digit.
	 * The if statements are independent; at most one matches a given sign.
	 */
	public void processNumbers(Double firstOperand, Double secondOperand) {
		// The operator branches mirror processNumbers2; each passes the stack value as the first
		// argument and the entry as the second.
		if (sign.equals("+")) {
			resultNumber = calc.sum(firstOperand, secondOperand);
		}
		if (sign.equals("^")) {
			resultNumber = calc.xpowy(firstOperand, secondOperand);
		}
		if (sign.equals("-")) {
			resultNumber = calc.difference(firstOperand, secondOperand);
		}
		if (sign.equals("//")) {
			resultNumber = calc.naturalloglong(firstOperand, secondOperand);
		}
		if (sign.equals("x")) {
			resultNumber = calc.product(firstOperand, secondOperand);
		}
		if (sign.equals("xthrooty")) {
			resultNumber = calc.xrooty(firstOperand, secondOperand);
		}
		if (sign.equals("ee")) {
			resultNumber = calc.EE(firstOperand, secondOperand);
		}
		// Division returns text; "Error" is shown at once and caught again by the check below,
		// which also resets sign and digit.
		if (sign.equals("/")) {
			divide = true;
			div = calc.devide(firstOperand, secondOperand);
			if (div.equals("Error")) {
				userInputText.setText("Error");
				mStackText.setText("");
			} else {
				resultNumber = Double.parseDouble(div);
			}

			
		}
		// div keeps the last division's text between calls and is reset only here, after an error,
		// so a later non-division call never sees "Error".
		if (div.equals("Error")) {
			userInputText.setText("Error");
			mStackText.setText("");
			div = "";
			digit = "";
			sign = "";
		} else {
			// The result passes through updatenumber before its text is split.
			resultNumber = updatenumber(resultNumber);
			// Splits at the literal dot, escaped because split takes a regular expression:
			// "1234.5" gives "1234" and "5".
			String splitter[] = (resultNumber.toString()).split("\\.");
			
			if (splitter.length > 1 && splitter[1] == "0") {

				Integer x = Integer.parseInt(resultNumber.toString());

				String temp = x.toString();
				String result = "";
				int len = temp.length();
				int nDigits = 0;

				// insert a thousands separator every three digits
				for (int i = len - 1; i >= 0; i--) {
					result = temp.charAt(i) + result;
					nDigits++;
					if (((nDigits % 3) == 0) && (i > 0)) {
						result = "," + result;
					}
				}

				userInputText.setText(result);

				mStackText.setText("");
				sign = "";
				digit = "";
			} else {
				// Double.toString gives plain notation only for magnitudes below 10^7, so the
				// integer part has at most seven digits; it is kept as text so that -0.5 keeps
				// its sign ("-0"). Larger values come out in E notation with a one-digit integer
				// part and the exponent stays in splitter[1]. For
				// example, 12345678.0 prints as "1.2345678E7" and is shown unchanged. Infinity and
				// NaN have no '.' and are shown as they are.
				String temp = splitter[0];
				String result = "";
				int len = temp.length();
				int nDigits = 0;

				// Builds the string right to left, inserting a comma after every third digit
				// except in front of the first one. For example, 1234567 becomes "1,234,567" and
				// -123456 becomes "-123,456".
				for (int i = len - 1; i >= 0; i--) {
					result = temp.charAt(i) + result;
					nDigits++;
					// The isDigit test keeps a comma from landing between a leading minus sign and
					// the first digit group.
					if (((nDigits % 3) == 0) && (i > 0) && Character.isDigit(temp.charAt(i - 1))) {
						result = "," + result;
					}
				}

				// The fraction part is re-attached unchanged, so a result of 1234.5 is shown as
				// "1,234.5".
				userInputText.setText(splitter.length > 1 ? result + "." + splitter[1] : result);

				// The calculation is complete, so stack, sign and digit are cleared; the next
				// digit starts a new number, and an operator parks this result after stripping its
				// commas.
				mStackText.setText("");
				sign = "";
				digit = "";
			}
		}
	} 

	/**
	 * Called only by the % key after it sets sign to "%": calc.percentage(val) becomes
	 * resultNumber, sign is reset, the raw Double text goes to the entry and the stack is emptied.
	 */
	private void processScientific(double val) {

		if (sign.equals("%")) {
			resultNumber = calc.percentage(val);
			sign = "";
		}

		String temp = resultNumber.toString();
		userInputText.setText(temp);
		mStackText.setText("");

	} 

	/**
	 * Intermediate evaluation for chained operators: the same operator branches as processNumbers,
	 * but the unformatted result goes to the stack line and the entry is emptied, ready for the
	 * next operand. Keeping commas out of the stack lets the next Double.valueOf on it parse.
	 */
	private void processNumbers2(Double firstOperand, Double secondOperand) {

		if (sign.equals("+")) {
			resultNumber = calc.sum(firstOperand, secondOperand);
		}
		if (sign.equals("^")) {
			resultNumber = calc.xpowy(firstOperand, secondOperand);
		}
		if (sign.equals("-")) {
			resultNumber = calc.difference(firstOperand, secondOperand);
		}
		if (sign.equals("xthrooty")) {
			resultNumber = calc.xrooty(firstOperand, secondOperand);
		}
		if (sign.equals("//")) {
			resultNumber = calc.naturalloglong(firstOperand, secondOperand);
		}
		if (sign.equals("x")) {
			resultNumber = calc.product(firstOperand, secondOperand);
		}
		if (sign.equals("ee")) {
			resultNumber = calc.EE(firstOperand, secondOperand);
		}
		// A failed division shows Error, clears stack, digit, sign and div, and returns before the
		// stack is written; the calling key then reads Error and leaves no operator pending.
		if (sign.equals("/")) {
			divide = true;
			div = calc.devide(firstOperand, secondOperand);
			if (div.equals("Error")) {
				userInputText.setText("Error");
				mStackText.setText("");
				digit = "";
				sign = "";
				div = "";
				return;
			} else {
				resultNumber = Double.parseDouble(div);
			}
		}
		

			// Every successful result passes through updatenumber before it is written.
			resultNumber = updatenumber(resultNumber);


			String temp = resultNumber.toString();

			// With the entry empty, the next operator or = sees a pending operator with no second
			// number until digits are typed.
			userInputText.setText("");
			mStackText.setText(temp);

		
	}

	/**
	 * Callers pass each fresh result here and store the returned double back into resultNumber
	 * before showing it. The length test reads the Double.toString text, so 3.14159265358979, with
	 * 16 characters, passes it and 5.0 does not.
	 */
	private double updatenumber(Double number) {
		if(number.toString().length() > 12)
		{
			Math.round(number.doubleValue());
		}
		
		return number;
	}
	
}
