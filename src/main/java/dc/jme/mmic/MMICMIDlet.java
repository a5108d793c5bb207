/*
 * Runs a MIDP phone application with a menu of insurance calculators. Each calculator is a form.
 * Its input is checked, copied into one shared CalcParams, and handed to a calculator object whose
 * text result appears in an editable TextBox. Screens, items and commands are built lazily by
 * getters and cached in fields. commandAction picks its action by comparing the screen and the
 * command against those cached objects by reference, so that identity drives all navigation. The
 * validate methods must run before a calculation, because they parse the typed dates into fields
 * that the calculation then reads. A result can be sent by SMS only once the register record store
 * holds at least one record.
 */
package dc.jme.mmic;

import dc.jme.lib.app.AppMIDlet;
import dc.jme.lib.app.SmsSender;

import java.util.Calendar;
import java.util.Date;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Ticker;
import javax.microedition.rms.RecordStore;

import unnamed.AdvanceDepositQuote;
import unnamed.BackDatingInterestCalc;
import unnamed.CalcParams;
import unnamed.IncomeTaxCalc;
import unnamed.LoanSchedule;
import unnamed.MaturityTermLimit;
import unnamed.MedicalReportCalculator;
import unnamed.RevivalCalculator;
import unnamed.SettlementOption;

/**
 * Handles both command presses and item edits, because every screen built here registers this
 * object as its command listener and some forms also register it as their item state listener.
 */
public class MMICMIDlet extends AppMIDlet implements CommandListener, ItemStateListener {

	/**
	 * Application Variables 
	 */
	private boolean paused = false;
	public boolean mIsSelected = false;
	/**
	 * Form to return to from the result screen. lstMainListAction sets it right after the chosen
	 * form is built, and the result screen's Back compares it by reference with the current form
	 * fields.
	 */
	private Displayable previousDisplayable;
	private Alert alert;
	/**
	 * Text of the latest calculation. getTxtResult reads it only when it has to build a new
	 * TextBox, so it is set before resultBox is nulled.
	 */
	public String mResult;
	/**
	 * Number typed on the message form, captured when Ok is pressed and passed to the SMS sender.
	 */
	public String mPhoneNo;
	private IncomeTaxCalc incomeTaxCalc;
	private AdvanceDepositQuote advancePremCalc;
	private BackDatingInterestCalc backDatingCalc;
	private MedicalReportCalculator medicalRequirementCalc;
	/**
	 * One parameter set shared by every calculator. Each calculate path clears it, or creates it
	 * if it is null, and refills it just before building its calculator, so it only ever holds the
	 * latest form's input.
	 */
	private CalcParams	calcParams;
	private MaturityTermLimit maturitySaCalc;
	private RevivalCalculator	lateFeeCalc;
	private SmsSender smsSender;
	
	/**
	 * Record store names. getUserName reads record 1 of the user info store, and the Send path
	 * checks the register store's record count before it allows a result to be sent.
	 */
	private String userInfoStoreName = "userInfoRecordStore";
	private String registerStoreName = "mRegisterRecordstore";
	
	/**
	 * The store most recently opened by getUserName or by the Send path.
	 */
	private RecordStore recordStore;
	
	
	/**
	 * Dates shared between the validate methods, which parse and set them, and commandAction or
	 * getAdvPremData, which pass them to the calculators. A calculation reads whatever the last
	 * successful validation stored.
	 */
	private Date fupDate;
	private Date applicationDate;
	private Date commDate;
	private Date calcDate;
	
	/**
	 * Commands are compared by reference in commandAction, so each getter must hand out the one
	 * instance cached in its field. Two commands with the same label, such as the many Back
	 * commands, are still different objects and lead to different actions.
	 */
	private Command exitCommand;
	private Command backCommand;
	private Command exitListCommand;
	private Command calculateAdvPremCommand;
	private Command backCommand2;
	private Command sendCommand;
	private Command backResultCommand;
	private Command calculateCommand;
	private Command backBackDatingCommand;
	private Command backCommand1;
	private Command backAdvPremCommand;
	private Command backBackDatingFormCommand;
	private Command calculateBackDatingFormCommand;
	private Command backCommand5;
	private Command okCommand;
	private Command selectCommand;
	private Command taxValueCommand;
	private Command backIncomeTaxCommand;
	private Command backLateFeeCommand;
	private Command calculateLateFeeCommand;
	private Command backMaturitySaCommand;
	private Command calculateMaturitySaCommand;
	private Command screenCommand;
	private Command backMedicalCommand;
	private Command calculateMedicalCommand;
	private Command backCommand2Medical;
	private Command okMessageCommand;
	private Command backMessageCommand;
	private Command backSettlementCommand;
	private Command screenCommand2;
	private Command calculateSettlementCommand;
	
	/**
	 * Screens and their items are created on first use by their getters. A Back press removes a
	 * form's items and nulls the form so its getter rebuilds it, while the item fields keep their
	 * objects, which go into the new form.
	 */
	private List mainList;
	private Form advPremForm;
	private ChoiceGroup modeAdvPremChoice;
	private TextField nameAdvPrem;
	private TextField fupDateAdvPrem;
	private TextField premAmtAdvPrem;
	private TextField calcDateAdvPrem;
	private TextField planAdvPrem;
	private ChoiceGroup installmentsChoice;
	private TextBox resultBox;
	private Form backDatingForm;
	private TextField nameBackDating;
	private ChoiceGroup modeBackDating;
	private TextField calcDateBackDating;
	private TextField premAmtBackDating;
	private TextField planBackDating;
	private TextField commDateBackDating;
	private Form incomeTaxForm;
	private ChoiceGroup genderIncomeTaxChoice;
	private TextField nameIncomeTax;
	private TextField annualIncomeTax;
	private ChoiceGroup seniorCitizenChoice;
	private Form lateFeeForm;
	private TextField nameLateFee;
	private TextField planLateFee;
	private ChoiceGroup modeLateFee;
	private TextField calcDateLateFee;
	private TextField fupDateLateFee;
	private TextField premAmtLateFee;
	private TextField pptLateFee;
	private TextField commDateLateFee;
	private Form maturitySaForm;
	private TextField monthlyPremMaturitySa;
	private TextField nameMaturitySa;
	private TextField termMaturitySa;
	private TextField ageMaturitySa;
	private Form medicalRequirementForm;
	private TextField nameMedical;
	private TextField planMedical;
	private TextField ageMedical;
	private TextField sumAssuredMedical;
	private TextField pptMedical;
	private TextField termRiderSaMedical;
	private TextField premAmtMedical;
	private TextField cirSaMedical;
	private Form messageForm;
	private TextField phoneNoField;
	private Form settlementOptionForm;
	private TextField nameSettlement;
	private TextField maturityAmtSettlement;
	private ChoiceGroup modeSettlementChoice;
	private ChoiceGroup installmentsSettlementChoice;
	private Form loanInterestForm;
	private TextField nameLoan;
	private TextField commDateLoan;
	private TextField planLoan;
	private TextField loanDateLoan;
	private TextField loanAmtLoan;
	private TextField paymentDateLoan;
	private TextField fuliDateLoan;
	private Form discountedValueForm;
	private TextField nameDiscountedValue;
	private TextField maturityAmtDiscountedValue;
	private TextField maturityDateDiscountedValue;
	private TextField discountDateDiscountedValue;
	private Ticker ticker;
	/**
	 * Title for the next result TextBox, set just before getTxtResult is called to build one.
	 */
	private String resultTitle;
	/**
	 * Tables filled when Advance Premium is picked from the menu and passed as they are to the
	 * quotation builder.
	 */
	private double[][] advPremFactorTable;
	private double[][] advPremRateTable;
	private String termLabel;
	/**
	 * Line appended to the message form that tells how many SMS parts the result text needs.
	 */
	private StringItem costItem;
	private SettlementOption settlementCalc;
	private LoanSchedule loanInterestCalc;
	
    /**
     * Called from startApp only on the first start, after the two items created there exist.
     */
    public void startMIDlet() {
    	IconLoader img = new IconLoader(this);
	    // Load the application icon
	    img.start("/icon/ic.png");
    }

    /**
     * Called from startApp when coming back from a pause. It does nothing, so no screen is rebuilt
     * or reset.
     */
    public void resumeMIDlet() {

    }

    /**
     * Shows nextDisplayable directly, or shows the alert first and nextDisplayable after the alert
     * is dismissed. When an Alert is itself passed as nextDisplayable, as the alert helpers here
     * do, MIDP restores the screen that was current once the alert goes away, so the user lands
     * back on the form they were filling.
     */
    public void switchDisplayable(Alert alert, Displayable nextDisplayable) {
        Display display = getDisplay();
        if (alert == null) {
            display.setCurrent(nextDisplayable);
        } else {
            display.setCurrent(alert, nextDisplayable);
        }
    }
    
    /**
	 * Event Handlers
	 */
	public void commandAction(Command command, Displayable displayable) {
		// Chooses the action first by the screen that fired and then by the command, both compared
		// by reference. Each calculate branch follows the same order: validate, which alerts and
		// stops at the first bad field; fill calcParams; build the calculator; store its text in
		// mResult; set resultTitle; null resultBox and call getTxtResult; then show the result. An
		// exception from a calculator is printed and the form stays on screen.
		if (displayable == advPremForm){	
			// Back clears every entry, resets the choices, and puts today's date back in the
			// calculation field. It then empties the form and drops it. The items must be removed
			// with deleteAll because MIDP lets an item belong to only one container, and
			// getFrmAdprem will put these same item objects into a new Form, whose constructor
			// would otherwise throw IllegalStateException.
			if (command == backAdvPremCommand){
				nameAdvPrem.setString("");
				planAdvPrem.setString("");
	  			modeAdvPremChoice.setSelectedIndex(0, true);
	  			premAmtAdvPrem.setString("");
				fupDateAdvPrem.setString("");
				calcDateAdvPrem.setString(getTodayDate());
				installmentsChoice.setSelectedIndex(0, true);
				advPremForm.deleteAll();
				advPremForm = null;
				switchDisplayable(null, getLstMainList());
			}else if (command == calculateAdvPremCommand){
				// validateAdvancePrem also parses fupDate and applicationDate, which
				// getAdvPremData then copies into calcParams, so it must run first.
				if(validateAdvancePrem() == false) {
					return;
				} else {
					try{
						getAdvPremData(); 
					}catch(NumberFormatException nfe){
						calcParams = null;
					}
					if(calcParams != null) {
						try{
							this.advancePremCalc = new AdvanceDepositQuote(calcParams, this);
							// buildQuotation receives the two tables that lstMainListAction filled
							// when this calculator was chosen from the menu.
							mResult =  advancePremCalc.buildQuotation(advPremFactorTable, advPremRateTable);
							resultTitle = "Advance Premium-Result";
							// getTxtResult builds a TextBox only when resultBox is null, so
							// nulling it first is what makes the new title and text appear.
							// Without this step the previous result screen would be shown again
							// unchanged.
							resultBox = null;
							resultBox = getTxtResult();
							switchDisplayable(null, resultBox);
						}catch(Exception e){
							e.printStackTrace();
						}
					}else{
						// Shown as the next screen, so once the user dismisses it, which the
						// FOREVER timeout requires, the advance premium form returns.
						alert = new Alert("", "Application error restart the aplication.", null, AlertType.ERROR);
		         		alert.setTimeout(Alert.FOREVER);
		         		switchDisplayable(null, alert);
					}
				}
			}
		} else if (displayable == backDatingForm){
			if (command == backBackDatingFormCommand){
				this.nameBackDating.setString("");
				this.commDateBackDating.setString("");
				this.planBackDating.setString("");
				this.modeBackDating.setSelectedIndex(0,true);
				this.premAmtBackDating.setString("");
				this.calcDateBackDating.setString(getTodayDate());
				backDatingForm.deleteAll();
				backDatingForm = null;
				switchDisplayable(null, getLstMainList());
			}else if (command == calculateBackDatingFormCommand){
				// validateBackDatingForm also sets commDate and calcDate from the fields, and the
				// window check and the parameters below use those parsed values.
				if(validateBackDatingForm() == false){
					return;
				}else{
					// The current financial year, 1 April of year Y to 31 March of Y+1, holds the
					// calculation date: Y is its year, less one for January to March. parseDate keeps
					// the time of day of the call, so commDate, parsed before finYrStart, is after
					// 31/03/Y only from 1 April on; 31/03/(Y+1) itself is inside.
					String financialYearStr	=	Integer.toString(Integer.parseInt(calcDateBackDating.getString().substring(4)) - (Integer.parseInt(calcDateBackDating.getString().substring(2, 4)) < 4 ? 1 : 0));
					String finYrStartStr	=	"31/03/"+financialYearStr;
					String finYrEndStr		=	"31/03/"+Integer.toString(Integer.parseInt(financialYearStr) + 1);
					Date finYrStart			=	MedicalReportCalculator.parseDate(finYrStartStr);
					Date finYrEnd			=	MedicalReportCalculator.parseDate(finYrEndStr);
					boolean flag			=	false;
					if(commDate.getTime() > finYrStart.getTime() && commDate.getTime() <= finYrEnd.getTime()){
						flag	=	true;
					}else{
						if(commDate.getTime() <= finYrStart.getTime() && commDate.getTime() >= finYrEnd.getTime()){
							flag	=	true;
						}
					}
					
					// A commencement date outside the window is refused before any parameter is
					// touched. The alert returns to the form with the input still in place.
					if(flag != true){
						this.showAlert("Date should be within current financial year",commDateBackDating);
						return;
					}
					
					
					
					// The shared parameter set is cleared here, or created on first use, before
					// the back dating values are put in.
					if(calcParams != null) {
						calcParams.clear();
					} else {
						calcParams = new CalcParams();
					}
					
					try{
						calcParams.put("Name", nameBackDating.getString());
						calcParams.put("Date of Commensment", commDate);
						calcParams.put("Plan", planBackDating.getString());
						// The mode is passed as the label text of the chosen entry, such as
						// Yearly. validateBackDatingForm has already refused the Select Mode
						// placeholder at index 0.
						calcParams.put("Mode", modeBackDating.getString(modeBackDating.getSelectedIndex()));
						calcParams.put("Premium Amount", premAmtBackDating.getString());
						calcParams.put("Date Of Calculation", calcDate );
						backDatingCalc = new BackDatingInterestCalc(calcParams, this);
						mResult =  backDatingCalc.computeBackDatingInterest();
						resultTitle = "Back Dating INT.-Result";
						resultBox = null;
						resultBox = getTxtResult();
						switchDisplayable(null, resultBox);
					}catch(Exception e){
						e.printStackTrace();
					}
				}	
		
			}
		}
		    else if (displayable == discountedValueForm){
				if (command == calculateCommand){
					
				}else if (command == backSettlementCommand){
					switchDisplayable(null, getLstMainList());
				}
			}
			
			else if (displayable== incomeTaxForm){
				if (command == backIncomeTaxCommand){
					nameIncomeTax.setString("");
					annualIncomeTax.setString("");
					genderIncomeTaxChoice.setSelectedIndex(0, true);
					seniorCitizenChoice.setSelectedIndex(0, true);
					incomeTaxForm.deleteAll();
					incomeTaxForm = null;
					switchDisplayable(null, getLstMainList());
				}else if(command == taxValueCommand){
					// validateTaxForm stops at the first missing name, gender or income, so the
					// calculator only sees a filled form.
					if(validateTaxForm() == false){
						return;
					}else{
						if(calcParams != null) {
							calcParams.clear();
						} else {
							calcParams = new CalcParams();
						}
						
						try{
							calcParams.put("Name", nameIncomeTax.getString());
							calcParams.put("Annual Income", annualIncomeTax.getString());
							calcParams.put("Gender", genderIncomeTaxChoice.getString(genderIncomeTaxChoice.getSelectedIndex()));
							calcParams.put("Senior Citizen",seniorCitizenChoice.getString(seniorCitizenChoice.getSelectedIndex()));
							incomeTaxCalc = new IncomeTaxCalc(calcParams, this);
							mResult =  incomeTaxCalc.computeTax();
							resultTitle = "Income Tax-Result";
							resultBox = null;
							resultBox = getTxtResult();
							switchDisplayable(null, resultBox);
						}catch(Exception e){
							e.printStackTrace();
						}
					}
					
				}
			}else if (displayable == lateFeeForm){
				if (command == backLateFeeCommand){
					nameLateFee.setString("");
					pptLateFee.setString("");
					planLateFee.setString("");
					modeLateFee.setSelectedIndex(0, true);
					premAmtLateFee.setString("");
					fupDateLateFee.setString("");
					commDateLateFee.setString("");
					calcDateLateFee.setString(getTodayDate());
					lateFeeForm.deleteAll();
					lateFeeForm = null;
					switchDisplayable(null, getLstMainList());
				}else if(command == calculateLateFeeCommand){
					// validateLateFeeForm parses fupDate, commDate and calcDate, which are then
					// passed below as Date values together with the typed texts.
					if(validateLateFeeForm() == false){
						return;
					}else{
						if(calcParams != null) {
							calcParams.clear();
						} else {
							calcParams = new CalcParams();
						}
						
						try{
							calcParams.put("Name", nameLateFee.getString());
							calcParams.put("PPT", pptLateFee.getString());
							calcParams.put("Plan", planLateFee.getString());
							calcParams.put("Mode", modeLateFee.getString(modeLateFee.getSelectedIndex()));
							calcParams.put("Premium Amount", premAmtLateFee.getString());
							calcParams.put("F.U.P. Date", fupDate);
							calcParams.put("Date of Commensment", commDate);
							calcParams.put("Date Of Calculation", calcDate );
							lateFeeCalc = new RevivalCalculator(calcParams, this);
							mResult =  lateFeeCalc.calculateRevival();
							resultTitle = "Late Fee And Revival-Result";
							resultBox = null;
							resultBox = getTxtResult();
							switchDisplayable(null, resultBox);
						}catch(Exception e){
							e.printStackTrace();
						}
					}
					
				}
			}else if (displayable == loanInterestForm){
				if (command == calculateCommand){
					// Loan input is checked inline. The first empty or badly formed field gets an
					// alert and the calculation stops. Only the FULI and payment dates are checked
					// as dates here; the commencement and loan dates are checked in
					// itemStateChanged when the next date field is edited.
					boolean validTxts	=	true;
					
					if(nameLoan.getString().equals("")){
						showAlert("Please Enter Name !", nameLoan);
						validTxts	=	false;
					}else if(planLoan.getString().equals("")){
						showAlert("Please Enter Plan !", planLoan);
						validTxts	=	false;
					}else if(loanAmtLoan.getString().equals("")){
						showAlert("Please Enter Loan Amt !", loanAmtLoan);
						validTxts	=	false;
					}else if(commDateLoan.getString().equals("")){
						showAlert("Please Enter Comm. Date !", commDateLoan);
						validTxts	=	false;
					}else if(loanDateLoan.getString().equals("")){
						showAlert("Please Enter Loan Date !", loanDateLoan);
						validTxts	=	false;
					}else if(fuliDateLoan.getString().equals("")){
						showAlert("Please Enter F.U.L.I !", fuliDateLoan);
						validTxts	=	false;
					}else if(!validateDate(fuliDateLoan.getString(),fuliDateLoan)){
						validTxts	=	false;
					}else if(paymentDateLoan.getString().equals("")){
						showAlert("Please Enter Payment Date !", paymentDateLoan);
						validTxts	=	false;
					}else if(!validateDate(paymentDateLoan.getString(),paymentDateLoan)){
						validTxts	=	false;
					}
					
					if(validTxts == false){
						return;
					}else{
							if(calcParams != null) {
								calcParams.clear();
							} else {
								calcParams = new CalcParams();
							}
							
							try{
								calcParams.put("Name", nameLoan.getString());
								calcParams.put("Plan", planLoan.getString());
								calcParams.put("Loan Amount", loanAmtLoan.getString());
								// Unlike the other calculators, this one receives its dates as the
								// raw ddmmyyyy strings rather than parsed Date values.
								calcParams.put("Date of Commensment", commDateLoan.getString());
								calcParams.put("Loan Date", loanDateLoan.getString());
								calcParams.put("FULI Date", fuliDateLoan.getString());
								calcParams.put("Date Of Calculation", paymentDateLoan.getString());
								loanInterestCalc = new LoanSchedule(calcParams, this);
								mResult =  loanInterestCalc.generateSchedule();
								resultTitle = "Late Fee And Revival-Result";
								resultBox = null;
								resultBox = getTxtResult();
								switchDisplayable(null, resultBox);
							}catch(Exception e){
								e.printStackTrace();
							}
					}
				}else if (command == backSettlementCommand){
					// Back clears the loan entries and puts today's date back in the payment
					// field, matching the field's initial value, before dropping the form.
					this.nameLoan.setString("");
					this.planLoan.setString("");
					this.loanAmtLoan.setString("");
					this.commDateLoan.setString("");
					this.loanDateLoan.setString("");
					this.fuliDateLoan.setString("");
					this.paymentDateLoan.setString(getTodayDate());
					loanInterestForm.deleteAll();
					loanInterestForm = null;
					switchDisplayable(null, getLstMainList());
				}
			}else if (displayable == maturitySaForm){
				if (command == backMaturitySaCommand){
					nameMaturitySa.setString("");
					ageMaturitySa.setString("");
					termMaturitySa.setString("");
					monthlyPremMaturitySa.setString("");
					maturitySaForm.deleteAll();
					maturitySaForm = null;
					switchDisplayable(null, getLstMainList());
				}else if(command == calculateMaturitySaCommand){
					// validateMaturitySAForm enforces the age, term and minimum premium rules
					// before any parameter is set.
					if(validateMaturitySAForm() == false){
						return;
					}else{
						if(calcParams != null) {
							calcParams.clear();
						} else {
							calcParams = new CalcParams();
						}
						
						try{
							calcParams.put("Name", nameMaturitySa.getString());
							// The text of the age field is stored under the Date Of Birth key.
							calcParams.put("Date Of Birth", ageMaturitySa.getString());
							calcParams.put("Term", termMaturitySa.getString());
							calcParams.put("Premium Amount", monthlyPremMaturitySa.getString());
							maturitySaCalc = new MaturityTermLimit(calcParams,this);
							mResult = maturitySaCalc.calculate();
							resultTitle = "Maturity SA(165)-Result";
							resultBox = null;
							resultBox = getTxtResult();
							switchDisplayable(null, resultBox);
						}catch(Exception e){
							e.printStackTrace();
						}
					}
				}
			}else if (displayable == medicalRequirementForm){
				if (command == backMedicalCommand){
					nameMedical.setString("");
					ageMedical.setString("");
					planMedical.setString("");
					pptMedical.setString("");
					premAmtMedical.setString("");
					sumAssuredMedical.setString("");
					termRiderSaMedical.setString("");
					cirSaMedical.setString("");
					medicalRequirementForm.deleteAll();
					medicalRequirementForm = null;
					switchDisplayable(null, getLstMainList());
				}else if(command == calculateMedicalCommand){
					if(validateMediReqmentForm() == false){
						return;
					}else{
						if(calcParams != null) {
							calcParams.clear();
						} else {
							calcParams = new CalcParams();
						}
						
						try{
							calcParams.put("Name", nameMedical.getString());
							calcParams.put("Date Of Birth", ageMedical.getString());
							calcParams.put("Plan", planMedical.getString());
							calcParams.put("PPT", pptMedical.getString());
							calcParams.put("Premium Amount", premAmtMedical.getString());
							calcParams.put("Sum Assured", sumAssuredMedical.getString());
							// The term rider and CIR sums are optional, which is why validation
							// does not ask for them. An empty field is sent as the text 0 so the
							// calculator always gets a value for both keys.
							if(termRiderSaMedical.getString().equals(""))
							{
								calcParams.put("Term Rider SA", "0");
							}else{
								calcParams.put("Term Rider SA", termRiderSaMedical.getString());
							}
							if(cirSaMedical.getString().equals(""))
							{
								calcParams.put("CIR SA", "0");
							}else{
								calcParams.put("CIR SA", cirSaMedical.getString());
							}
							medicalRequirementCalc = new MedicalReportCalculator(calcParams, this);
							mResult =  medicalRequirementCalc.buildReport();
							resultTitle = "Medical Requirement-Result";
							resultBox = null;
							resultBox = getTxtResult();
							switchDisplayable(null, resultBox);
						}catch(Exception e){
							e.printStackTrace();
						}
					}
					
				}
			}else if (displayable ==  messageForm){
				if(command == backMessageCommand){
					// Back drops the message form, so the next Send builds a new one without the
					// cost line appended earlier. The result TextBox is still cached, so
					// getTxtResult returns the same screen with any edits.
					messageForm.deleteAll();
					messageForm = null;
					
					switchDisplayable(null, getTxtResult());
				}else if(command == okMessageCommand){
					mPhoneNo = phoneNoField.getString(); 
					if(mPhoneNo.equals("")){
						// Display Error Handling.
						alert = new Alert("Info", "Enter Mobile No. !", null, AlertType.INFO);
	         			alert.setTimeout(Alert.FOREVER);
	         			switchDisplayable(null, alert);
	         			return;
					}else{
						// The text sent is the current TextBox content, so edits made on the
						// result screen are sent too.
						smsSender = new SmsSender();
						// send reports success as a boolean. Either outcome shows an alert that
						// returns to the message form once dismissed.
						boolean isSent = smsSender.send(resultBox.getString(),mPhoneNo);
						if(isSent == false){
		         			alert = new Alert("Failure", "Unable to sent Message !", null, AlertType.INFO);
		         			alert.setTimeout(Alert.FOREVER);
		         			switchDisplayable(null, alert);
		         			return;
						}else{
							alert = new Alert("Success", "Message sent !", null, AlertType.INFO);
		         			alert.setTimeout(Alert.FOREVER);
		         			switchDisplayable(null, alert);
		         			return;
						}
					}
				}
			}else if (displayable == settlementOptionForm){
				if (command == backSettlementCommand){
					nameSettlement.setString("");
					maturityAmtSettlement.setString("");
					modeSettlementChoice.setSelectedIndex(0, true);
					installmentsSettlementChoice.setSelectedIndex(0, true);
					settlementOptionForm.deleteAll();
					settlementOptionForm = null;
					switchDisplayable(null, getLstMainList());
				}else if(command == calculateSettlementCommand){
					// Settlement input is checked top to bottom and stops at the first problem.
					// The amount is parsed as a long, so, for example, 49999 is refused and 50000
					// passes.
					boolean isValid = true;
					if(nameSettlement.getString().equals("")){
						showAlert("Please Enter Name !", nameSettlement);
						isValid = false;
					}else if(maturityAmtSettlement.getString().equals("")){
						showAlert("Please Enter Maturity Amount !", maturityAmtSettlement);
						isValid = false;
					}else if(Long.parseLong(maturityAmtSettlement.getString()) < 50000){
						showAlert("Minimum Maturity Amount is Rs.50000 !", maturityAmtSettlement);
						isValid = false;
					}else if(modeSettlementChoice.getString(modeSettlementChoice.getSelectedIndex()).equals("Select Mode")){
						showAlert("Please Select Mode !", modeSettlementChoice);
						isValid = false;
					}else if(installmentsSettlementChoice.getString(installmentsSettlementChoice.getSelectedIndex()).equals("Select One")){
						showAlert("Please Select No. Of Installments !", installmentsSettlementChoice);
						isValid = false;
					}
					
				if(isValid == false) {
						return;
					} else {
						if(calcParams != null) {
							calcParams.clear();
						} else {
							calcParams = new CalcParams();
						}
						
						try{
							calcParams.put("Name", nameSettlement.getString());
							calcParams.put("Maturity Amount", maturityAmtSettlement.getString());
							calcParams.put("Mode", modeSettlementChoice.getString(modeSettlementChoice.getSelectedIndex()));
							calcParams.put("No. of Installments", installmentsSettlementChoice.getString(installmentsSettlementChoice.getSelectedIndex()));
							settlementCalc = new SettlementOption(calcParams, this);
							mResult =  settlementCalc.describe();
							resultTitle = "Settlement Option-Result";
							resultBox = null;
							resultBox = getTxtResult();
							switchDisplayable(null, resultBox);
						}catch(Exception e){
							e.printStackTrace();
						}
					}
					
				}
			}else if (displayable == mainList) {
				// The IMPLICIT list fires List.SELECT_COMMAND when an entry is activated. The
				// added Select command does the same job through the soft key.
				if (command == selectCommand) {
					this.lstMainListAction();
				} else if (command == List.SELECT_COMMAND) {
					this.lstMainListAction();
				} else if (command == exitListCommand) {
					this.exitMIDlet();
				}
			}else if (displayable == resultBox) {
			// Back returns to the form recorded in previousDisplayable, and the getter rebuilds
			// that form if its own Back had dropped it. A reference that matches none of these
			// leaves the result screen showing.
			if (command == backResultCommand) {
				// Determine previous screen & switch to that
				if(previousDisplayable == advPremForm){
					switchDisplayable(null,  getFrmAdprem());
				}else if(previousDisplayable == backDatingForm){
					switchDisplayable(null, getFrmBackdating());
				}else if(previousDisplayable == incomeTaxForm){
					switchDisplayable(null, getFrmIncometax());
				}else if(previousDisplayable == lateFeeForm){
					switchDisplayable(null, getFrmLatefeerevival());
				}else if(previousDisplayable == maturitySaForm){
					switchDisplayable(null, getFrmMaturitySA());
				}else if(previousDisplayable == medicalRequirementForm){
					switchDisplayable(null, getFrmMedirequire());
				}else if(previousDisplayable == settlementOptionForm){
					switchDisplayable(null, getFrmSettlementOptn());
				}
				
			}else if (command == sendCommand) {
					try{
						// Opening with create set to true makes an empty store on first use, so a
						// phone that never registered finds zero records and gets the alert
						// instead of the message form.
						recordStore = RecordStore.openRecordStore(registerStoreName, true);
						if(this.recordStore.getNumRecords() == 0){
							alert = new Alert("Unregistered","This feature would be available only after regisration", 
									null , AlertType.INFO);
							alert.setTimeout(Alert.FOREVER);
							switchDisplayable(null, alert);
							return;
						}else{
							// The message form is shown first and the cost line is appended
							// afterwards, so the line appears on the visible form.
							switchDisplayable(null, this.getFrmMessage());
							String mResultTxt = resultBox.getString();
							float len = mResultTxt.length();
							// one SMS holds 160 characters
							float min = len/160.0f;
							// Rounds the part count up. 350 characters, the TextBox limit, give
							// 2.1875 and so 3 messages; exactly 160 give 1, and an empty result
							// gives 0.
							int num = (min>(int)min)?(int)min+1:(int)min;
							String numStr = (num==1)?"MESSAGE (" + mResultTxt.length() + " Characters)":"MESSAGES ("+mResultTxt.length()+" Characters)";
							costItem = new StringItem("THIS MESSAGE WILL COST "+num+" "+numStr, null);
							messageForm.append(costItem);
						}
					}catch(Exception e){
						// Any record store error ends the command with no alert, leaving the
						// current screen as it was.
						return;
					}
					
				}
			}
		else if (displayable == null) {
			// Covers commands that arrive with no screen: Back returns to the result and Ok opens
			// the message form.
			if (command == backResultCommand) {
				switchDisplayable(null, getTxtResult());
			} else if (command == okCommand) {
				switchDisplayable(null, getFrmMessage());
			}
		}
	}
	
	 /**
	  * Lazy getters like this one create the object once and return the same instance afterwards,
	  * which the reference checks in commandAction depend on.
	  */
	 public Command getExitCommand() {
	        if (exitCommand == null) {
	            exitCommand = new Command("Exit", Command.EXIT, 0);
	        }
	        return exitCommand;
	    }


	    /**
	     * Each entry string is matched word for word in lstMainListAction, so a label changed here
	     * must be changed there too. The list is IMPLICIT, so activating an entry fires
	     * List.SELECT_COMMAND at once.
	     */
	    public List getLstMainList() {
	        if (mainList == null) {
	            mainList = new List("Mobile Magic-Insurance Calculator", Choice.IMPLICIT);
	            mainList.append("* Advance Premium", null);
	            mainList.append("* Back Dating Int.", null);
	            mainList.append("* Late Fee And Revival", null);
	            mainList.append("* Maturity SA (165)", null);
	            mainList.append("* Medical Requirement", null);
	            mainList.append("* Income Tax", null);
	            mainList.append("* Settlement Option", null);
	            mainList.setTicker(getTicker1());
	            mainList.addCommand(getCmdExit());
	            mainList.addCommand(getCmdOk());
	            mainList.setCommandListener(this);
	            mainList.setSelectedFlags(new boolean[]{  false,  false, false ,false ,
	            	false ,false ,false } );
	        }
	        return mainList;
	    }
	    
	    /**
	     * Shows the form for the chosen entry, then records it in previousDisplayable. The field
	     * is read after switchDisplayable because the getter creates the form during that call.
	     * Choosing Advance Premium also rebuilds both of its tables as new arrays each time.
	     */
	    public void lstMainListAction() {
	        String mainListSelected = getLstMainList().getString(getLstMainList().getSelectedIndex());
	        if (mainListSelected != null) {
	            if (mainListSelected.equals("* Advance Premium")) {
	            	// Only rows 12 and 6 of the factor table get values: row 12 in columns 1 to 5
	            	// and row 6 in columns 1 to 10. Every other cell stays 0.0, since new Java
	            	// arrays are zero-filled.
	            	advPremFactorTable	=	new double[15][15];
							advPremFactorTable[12][1] = 1;
							advPremFactorTable[12][2] = 1.95238;
							advPremFactorTable[12][3] = 2.85941;
							advPremFactorTable[12][4] = 3.72325;
							advPremFactorTable[12][5] = 4.54595;
		
							advPremFactorTable[6][1] = 1;
							advPremFactorTable[6][2] = 1.97590;
							advPremFactorTable[6][3] = 2.92828;
							advPremFactorTable[6][4] = 3.85771;
							advPremFactorTable[6][5] = 4.76474;
		
							advPremFactorTable[6][6] = 5.64991;
							advPremFactorTable[6][7] = 6.51375;
							advPremFactorTable[6][8] = 7.35677;
							advPremFactorTable[6][9] = 8.17947;
							advPremFactorTable[6][10] = 8.98234;
		
							// Rows 0, 2, 6 and 9 of the rate table are set in columns 0 to 12,
							// each starting at 1 and falling. The rest of the 49 by 49 array stays
							// zero.
							advPremRateTable	=	new double[49][49];
							advPremRateTable[0][0]  = 1;   advPremRateTable[2][0] = 1; advPremRateTable[6][0] = 1; advPremRateTable[9][0] = 1;
							advPremRateTable[0][1]  = 0.99594;   advPremRateTable[2][1] = 0.99167; advPremRateTable[6][1] = 0.99667; advPremRateTable[9][1] = 0.99583;
							advPremRateTable[0][2]  = 0.99190;   advPremRateTable[2][2] = 0.98333; advPremRateTable[6][2] = 0.99333;  advPremRateTable[9][2] = 0.99167;
							advPremRateTable[0][3]  = 0.98788;   advPremRateTable[2][3] = 0.97500; advPremRateTable[6][3] = 0.99000;  advPremRateTable[9][3] = 0.98750;
							advPremRateTable[0][4]  = 0.98387;   advPremRateTable[2][4] = 0.96667; advPremRateTable[6][4] = 0.98667; advPremRateTable[9][4] = 0.98333;
							advPremRateTable[0][5]  = 0.97988;   advPremRateTable[2][5] = 0.95833; advPremRateTable[6][5] = 0.98333; advPremRateTable[9][5] = 0.97917;
							advPremRateTable[0][6]  = 0.97590;   advPremRateTable[2][6] = 0.95000;  advPremRateTable[6][6] = 0.98000;  advPremRateTable[9][6] = 0.97500;
							advPremRateTable[0][7]  = 0.97194;   advPremRateTable[2][7] = 0.94167;  advPremRateTable[6][7] = 0.97667; advPremRateTable[9][7] =  0.97083;
							advPremRateTable[0][8]  = 0.96800;   advPremRateTable[2][8] = 0.93333;  advPremRateTable[6][8] = 0.97333; advPremRateTable[9][8] = 0.96667;
							advPremRateTable[0][9]  = 0.96407;   advPremRateTable[2][9] = 0.92500;  advPremRateTable[6][9] = 0.97000;  advPremRateTable[9][9] = 0.96250;
							advPremRateTable[0][10] = 0.96016;  advPremRateTable[2][10] = 0.91667;  advPremRateTable[6][10] = 0.96667; advPremRateTable[9][10] = 0.95833;
							advPremRateTable[0][11] = 0.95626;  advPremRateTable[2][11] = 0.90833;  advPremRateTable[6][11] = 0.96333;  advPremRateTable[9][11] = 0.95417;
							advPremRateTable[0][12] = 0.95238;  advPremRateTable[2][12] = 0.90000;  advPremRateTable[6][12] = 0.96000;  advPremRateTable[9][12] = 0.95000;
							
	            	switchDisplayable(null, getFrmAdprem());
	            	previousDisplayable = advPremForm;
	            }else if (mainListSelected.equals("* Back Dating Int.")) {
	            	switchDisplayable(null, getFrmBackdating());
	            	previousDisplayable = backDatingForm;
	            }else if (mainListSelected.equals("* Late Fee And Revival")) {
	            	switchDisplayable(null, getFrmLatefeerevival());
	            	previousDisplayable = lateFeeForm;
	            }else if (mainListSelected.equals("* Maturity SA (165)")) {
	            	switchDisplayable(null, getFrmMaturitySA());
	            	previousDisplayable = maturitySaForm;
	            }else if (mainListSelected.equals("* Medical Requirement")) {
	            	switchDisplayable(null, getFrmMedirequire());
	            	previousDisplayable = medicalRequirementForm;
	            }else if (mainListSelected.equals("* Income Tax")) {
	            	switchDisplayable(null, getFrmIncometax());
	            	previousDisplayable = incomeTaxForm;
	            }else if (mainListSelected.equals("* Settlement Option")) {
	            	switchDisplayable(null, getFrmSettlementOptn());
	            	previousDisplayable = settlementOptionForm;
	            }
	        }
	    }

	    public Command getCmdExit() {
	        if (exitListCommand == null) {
	            exitListCommand = new Command("Exit", Command.EXIT, 0);
	        }
	        return exitListCommand;
	    }

	    public Command getBackCommand()
	    {
	    	if(backCommand  == null)
	    	{
	    		backCommand = new Command("Back", Command.BACK, 0);
	    	}
	    	return backCommand;
	    }
	    
	    /**
	     * Registers this object as item state listener, so picking a mode refills the installment
	     * choice in itemStateChanged. The items come from their getters, which return the cached
	     * objects when a form is rebuilt.
	     */
	    public Form getFrmAdprem() {
	        if (advPremForm == null) {
	            advPremForm = new Form("ADVANCE PREMIUM CALCULATOR", 
	            		new Item[] { getTxtNameadprem(), getTxtPlanadprem(),getChgModeadprem(), 
	            			getChgInstallments(),getTxtPremAmtAdprem(), getTxtFUPdateAdprem(),getTxtDateapplnAdprem() });
	            	
	            advPremForm.addCommand(getCmdCaladprem());
	            advPremForm.addCommand(getCmdBackadprem());
	            advPremForm.setCommandListener(this);
	            advPremForm.setItemStateListener(this);
	           
	        }
	        return advPremForm;
	    }

	    

	    public Command getCmdCaladprem() {
	        if (calculateAdvPremCommand == null) {
	            calculateAdvPremCommand = new Command("Calculate", Command.SCREEN, 0);
	        }
	        return calculateAdvPremCommand;
	    }

	    public Command getCmdBack2() {
	        if (backCommand2 == null) {
	            backCommand2 = new Command("Back", Command.BACK, 0);
	        }
	        return backCommand2;
	    }

	    public Display getDisplay() {
	        return Display.getDisplay(this);
	    }

	    /**
	     * Name fields accept up to 30 characters of any kind.
	     */
	    public TextField getTxtNameadprem() {
	        if (nameAdvPrem == null) {
	            nameAdvPrem = new TextField("Name:", null, 30, TextField.ANY);
	        }
	        return nameAdvPrem;
	    }

	    public ChoiceGroup getChgModeadprem() {
	        if (modeAdvPremChoice == null) {
	            modeAdvPremChoice = new ChoiceGroup("Mode:", Choice.POPUP);
	            modeAdvPremChoice.append("Select Mode", null);
	            modeAdvPremChoice.append("Yearly", null);
	            modeAdvPremChoice.append("Half Yearly", null);
	            modeAdvPremChoice.setSelectedFlags(new boolean[] {  false,  false, false } );
	        }
	        return modeAdvPremChoice;
	    }

	    public TextField getTxtPremAmtAdprem() {
	        if (premAmtAdvPrem == null) {
	            premAmtAdvPrem = new TextField("Premium Amt:", null, 12, TextField.NUMERIC);
	        }
	        return premAmtAdvPrem;
	    }

	    public TextField getTxtFUPdateAdprem() {
	        if (fupDateAdvPrem == null) {
	        	// Eight digits fit ddmmyyyy exactly, which is the length validateDate requires.
	        	fupDateAdvPrem = new TextField("F.U.P Date (ddmmyyyy):", null, 8, TextField.NUMERIC);
	        	fupDateAdvPrem.setLayout(Item.LAYOUT_DEFAULT);
	        }
	        return fupDateAdvPrem;
	    }

	    public TextField getTxtDateapplnAdprem() {
	        if (calcDateAdvPrem == null) {
	            // Starts with today's date from getTodayDate, so the user can calculate without
	            // typing a date.
	            calcDateAdvPrem = new TextField("Calculation Date(ddmmyyyy):", getTodayDate(), 8, TextField.NUMERIC);
	        }
	        return calcDateAdvPrem;
	    }

	   

	    public Command getCmdSend() {
	        if (sendCommand == null) {
	            sendCommand = new Command("Send", Command.SCREEN, 0);
	        }
	        return sendCommand;
	    }

	    public Command getCmdBackres() {
	        if (backResultCommand == null) {
	            backResultCommand = new Command("Back", Command.BACK, 0);
	        }
	        return backResultCommand;
	    }

	    /**
	     * Built from resultTitle and mResult only when resultBox is null. MIDP's TextBox
	     * constructor throws IllegalArgumentException when the text is longer than the
	     * 350-character maximum; the calculate handlers catch and print that, and the form stays
	     * on screen.
	     */
	    public TextBox getTxtResult() {
	        if (resultBox == null) {
	            resultBox = new TextBox(resultTitle,mResult, 350, TextField.ANY);
	            
	            resultBox.addCommand(getCmdSend());
	            resultBox.addCommand(getCmdBackres());
	            
	            resultBox.setCommandListener(this);
	            
	        }
	        return resultBox;
	    }

	   

	    /**
	     * Unlike the advance premium form, this form registers no item state listener, so its
	     * fields are checked only when Calculate is pressed.
	     */
	    public Form getFrmBackdating() {
	        if (backDatingForm == null) {
	            backDatingForm = new Form("BACK DATING INT. CACULATION", 
	            		new Item[] { getTxtNamebackdating(), getTxtPlanbackdating(), getChgModebackdating(),
	            			getTxtPremamtbackdating(), getTxtDateofcommbackdating(), getTxtDateofcalnbackdating() });
	            backDatingForm.addCommand(getCmdCalbackdating());
	            backDatingForm.addCommand(getCmdBack_backdating());
	            backDatingForm.setCommandListener(this);
	        }
	        return backDatingForm;
	    }

	    public TextField getTxtNamebackdating() {
	        if (nameBackDating == null) {
	            nameBackDating = new TextField("Name:", null, 30, TextField.ANY);
	        }
	        return nameBackDating;
	    }

	    public ChoiceGroup getChgModebackdating() {
	        if (modeBackDating == null) {
	            modeBackDating = new ChoiceGroup("Mode:", Choice.POPUP);
	            modeBackDating.append("Select Mode", null);
	            modeBackDating.append("Yearly", null);
	            modeBackDating.append("Half Yearly", null);
	            modeBackDating.append("Quarterly", null);
	            modeBackDating.append("Monthly", null);
	            modeBackDating.append("SSS", null);
	            modeBackDating.append("Single", null);
	            modeBackDating.setSelectedFlags(new boolean[] {  false,  false, false, false, false, false, false} );
	        }
	        return modeBackDating;
	    }

	    public TextField getTxtPremamtbackdating() {
	        if (premAmtBackDating == null) {
	            premAmtBackDating = new TextField("Premium Amt:", null, 12, TextField.NUMERIC);
	        }
	        return premAmtBackDating;
	    }

	    public TextField getTxtDateofcalnbackdating() {
	        if (calcDateBackDating == null) {
	            calcDateBackDating = new TextField("Calculation Date(ddmmyyyy):", getTodayDate(), 8, TextField.NUMERIC);
	        }
	        return calcDateBackDating;
	    }

	    public Command getCmdCal() {
	        if (calculateCommand == null) {
	            calculateCommand = new Command("Calculate", Command.SCREEN, 0);
	        }
	        return calculateCommand;
	    }

	    public Command getCmdBack1() {
	        if (backBackDatingCommand == null) {
	            backBackDatingCommand = new Command("Back", Command.BACK, 0);
	        }
	        return backBackDatingCommand;
	    }


	    public Command getBackCommand1() {
	        if (backCommand1 == null) {
	            backCommand1 = new Command("Back", Command.BACK, 0);
	        }
	        return backCommand1;
	    }


	    public Command getCmdBackadprem() {
	        if (backAdvPremCommand == null) {
	            backAdvPremCommand = new Command("Back", Command.BACK, 0);
	        }
	        return backAdvPremCommand;
	    }


	    public Command getCmdCalbackdating() {
	        if (calculateBackDatingFormCommand == null) {
	            calculateBackDatingFormCommand = new Command("Calculate", Command.SCREEN, 0);
	        }
	        return calculateBackDatingFormCommand;
	    }

	    public Command getCmdBack_backdating() {
	        if (backBackDatingFormCommand == null) {
	            backBackDatingFormCommand = new Command("Back", Command.BACK, 0);
	        }
	        return backBackDatingFormCommand;
	    }

	    public TextField getTxtPlanadprem() {
	        if (planAdvPrem == null) {
	            planAdvPrem = new TextField("Plan:", null, 3, TextField.NUMERIC);
	        }
	        return planAdvPrem;
	    }

	    public TextField getTxtDateofcommbackdating() {
	        if (commDateBackDating == null) {
	            commDateBackDating = new TextField("Comm. Date(ddmmyyyy):", null, 8, TextField.NUMERIC);
	        }
	        return commDateBackDating;
	    }

	    public TextField getTxtPlanbackdating() {
	        if (planBackDating == null) {
	            planBackDating = new TextField("Plan:", null, 3, TextField.NUMERIC);
	        }
	        return planBackDating;
	    }

	    public Command getOkCommand() {
	        if (okCommand == null) {
	            okCommand = new Command("Ok", Command.OK, 0);
	        }
	        return okCommand;
	    }


	    public Command getCmdOk() {
	        if (selectCommand == null) {
	            selectCommand = new Command("Select", Command.OK, 0);
	        }
	        return selectCommand;
	    }

	    public Command getCmdBack5() {
	        if (backCommand5 == null) {
	            backCommand5 = new Command("Back", Command.BACK, 0);
	        }
	        return backCommand5;
	    }

	    /**
	     * Gender and senior citizen are popup choices, and the income field holds at most 12
	     * digits.
	     */
	    public Form getFrmIncometax() {
	        if (incomeTaxForm == null) {
	            incomeTaxForm = new Form("INCOME TAX CALCULATOR", 
	            		new Item[] { getTxtNameincometax(), getChgGenderincometax(), getChgSeniorCitizen(),
	            			getTxtIncometax() });
	            incomeTaxForm.addCommand(getCmdTaxValue());
	            incomeTaxForm.addCommand(getCmdBackinctax());
	            incomeTaxForm.setCommandListener(this);
	        }
	        return incomeTaxForm;
	    }
	    
	    
	    public TextField getTxtNameincometax() {
	        if (nameIncomeTax == null) {
	            nameIncomeTax = new TextField("Name:", null, 30, TextField.ANY);
	        }
	        return nameIncomeTax;
	    }
	    
	    public ChoiceGroup getChgGenderincometax() {
	        if (genderIncomeTaxChoice == null) {
	            genderIncomeTaxChoice = new ChoiceGroup("Gender:", Choice.POPUP);
	            genderIncomeTaxChoice.append("Select Gender", null);
	            genderIncomeTaxChoice.append("Male", null);
	            genderIncomeTaxChoice.append("Female", null);
	            genderIncomeTaxChoice.setSelectedFlags(new boolean[] { false, false, false});
	        }
	        return genderIncomeTaxChoice;
	    }

	    public TextField getTxtIncometax() {
	        if (annualIncomeTax == null) {
	            annualIncomeTax = new TextField("Annual Income:","", 12, TextField.NUMERIC);
	        }
	        return annualIncomeTax;
	    }

	    public Command getCmdTaxValue() {
	        if (taxValueCommand == null) {
	            taxValueCommand = new Command("Tax Value", Command.SCREEN, 0);
	        }
	        return taxValueCommand;
	    }

	    public Command getCmdBackinctax() {
	        if (backIncomeTaxCommand == null) {
	            backIncomeTaxCommand = new Command("Back", Command.BACK, 0);
	        }
	        return backIncomeTaxCommand;
	    }

	    /**
	     * nameLateFee is placed directly rather than through a getter. startApp creates it on the
	     * first start, and a null element here would make the Form constructor throw
	     * NullPointerException.
	     */
	    public Form getFrmLatefeerevival() {
	        if (lateFeeForm == null) {
	            lateFeeForm = new Form("LATE FEE AND REVIVAL", 
	            		new Item[] { nameLateFee, getTxtPlanLateFee(), getTxtPPTLatefee(), getTxtCommDateLateFee(),
	            			getChgModeLatefee(), getTxtPremamtLatefee(), getTxtFupdateLateFee(), getTxtCalndateLateFee() });
	            lateFeeForm.addCommand(getCmdCallatefee());
	            lateFeeForm.addCommand(getCmdBacklatefee());
	            lateFeeForm.setCommandListener(this);
	            lateFeeForm.setItemStateListener(this);
	        }
	        return lateFeeForm;
	    }

	    

	    public TextField getTxtPlanLateFee() {
	        if (planLateFee == null) {
	            planLateFee = new TextField("Plan:", null, 3, TextField.NUMERIC);
	        }
	        return planLateFee;
	    }

	    public ChoiceGroup getChgModeLatefee() {
	        if (modeLateFee == null) {
	            modeLateFee = new ChoiceGroup("Mode:", Choice.POPUP);
	            modeLateFee.append("Select Mode", null);
	            modeLateFee.append("Yearly", null);
	            modeLateFee.append("Half Yearly", null);
	            modeLateFee.append("Quarterly", null);
	            modeLateFee.append("Monthly", null);
	            modeLateFee.setSelectedFlags(new boolean[] { false, false, false, false, false } );
	        }
	        return modeLateFee;
	    }

	    public TextField getTxtPremamtLatefee() {
	        if (premAmtLateFee == null) {
	            premAmtLateFee = new TextField("Premium Amt:", null, 12, TextField.NUMERIC);
	        }
	        return premAmtLateFee;
	    }

	    public TextField getTxtFupdateLateFee() {
	        if (fupDateLateFee == null) {
	            fupDateLateFee = new TextField("F.U.P Date (ddmmyyyy):", null, 8, TextField.NUMERIC);
	        }
	        return fupDateLateFee;
	    }

	    public TextField getTxtCalndateLateFee() {
	        if (calcDateLateFee == null) {
	            calcDateLateFee = new TextField("Calculation Date(ddmmyyyy):", getTodayDate(), 8, TextField.NUMERIC);
	        }
	        return calcDateLateFee;
	    }

	    public Command getCmdCallatefee() {
	        if (calculateLateFeeCommand == null) {
	            calculateLateFeeCommand = new Command("Calculate", Command.SCREEN, 0);
	        }
	        return calculateLateFeeCommand;
	    }

	    public Command getCmdBacklatefee() {
	        if (backLateFeeCommand == null) {
	            backLateFeeCommand = new Command("Back", Command.BACK, 0);
	        }
	        return backLateFeeCommand;
	    }

	    /**
	     * Registers this object as item state listener, so typing an age updates the term label in
	     * itemStateChanged.
	     */
	    public Form getFrmMaturitySA() {
	        if (maturitySaForm == null) {
	            maturitySaForm = new Form("MATURITY SUM ASSURED (165)",
	            		new Item[] {  getTxtNamematsa(), getTxtAge(), getTxtTerm(), getTxtMthlypremmatsa() });
	            maturitySaForm.addCommand(getCmdCalMatSA());
	            maturitySaForm.addCommand(getCmdBackmatsa());
	            maturitySaForm.setCommandListener(this);
	            maturitySaForm.setItemStateListener(this);
	        }
	        return maturitySaForm;
	    }
	    
	    public Command getScreenCommand() {
	        if (screenCommand == null) {
	            screenCommand = new Command("Screen", Command.SCREEN, 0);
	        }
	        return screenCommand;
	    }
	    
	    public Command getCmdCalMatSA() {
	        if (calculateMaturitySaCommand == null) {
	        	calculateMaturitySaCommand = new Command("Calculate", Command.SCREEN, 0);
	        }
	        return calculateMaturitySaCommand;
	    }

	    public Command getCmdBackmatsa() {
	        if (backMaturitySaCommand == null) {
	            backMaturitySaCommand = new Command("Back", Command.BACK, 0);
	        }
	        return backMaturitySaCommand;
	    }

	    public TextField getTxtMthlypremmatsa() {
	        if (monthlyPremMaturitySa == null) {
	            monthlyPremMaturitySa = new TextField("Monthly Premium:", null, 12, TextField.NUMERIC);
	        }
	        return monthlyPremMaturitySa;
	    }


	    /**
	     * planMedical is used directly, like nameLateFee, and must already exist from startApp
	     * when this form is first built.
	     */
	    public Form getFrmMedirequire() {
	        if (medicalRequirementForm == null) {
	            medicalRequirementForm = new Form("MEDICAL REQUIREMENT", 
	            		new Item[] {  getTxtNamemedireqment(), planMedical, getTxtAgemedireqment(),
	            			getTxtPPTMedi(), getTxtPremAmtMedi(), getTxtSamedireqment(), getTxtTRSA(), getTxtCIRSA() });
      
	            medicalRequirementForm.addCommand(getCmdOKmediReqment());
	            medicalRequirementForm.addCommand(getCmdBackmediReqment());
	            
	            medicalRequirementForm.setCommandListener(this);
	        }
	        return medicalRequirementForm;
	    }

	    public TextField getTxtAgemedireqment() {
	        if (ageMedical == null) {
	            ageMedical = new TextField("Age:", "", 2, TextField.NUMERIC);
	        }
	        return ageMedical;
	    }

	    public TextField getTxtPPTMedi() {
	        if (pptMedical == null) {
	            pptMedical = new TextField("PPT:", null, 2, TextField.NUMERIC);
	        }
	        return pptMedical;
	    }

	   
	    public TextField getTxtSamedireqment() {
	        if (sumAssuredMedical == null) {
	            sumAssuredMedical = new TextField("Sum Assured:", null, 10, TextField.NUMERIC);
	        }
	        return sumAssuredMedical;
	    }

	    public Command getCmdOKmediReqment() {
	        if (calculateMedicalCommand == null) {
	            calculateMedicalCommand = new Command("Calculate", Command.SCREEN, 0);
	        }
	        return calculateMedicalCommand;
	    }

	    public Command getBackCommand2() {
	        if (backCommand2Medical == null) {
	            backCommand2Medical = new Command("Back", Command.BACK, 0);
	        }
	        return backCommand2Medical;
	    }


	    public Command getCmdBackmediReqment() {
	        if (backMedicalCommand == null) {
	        	backMedicalCommand = new Command("Back", Command.BACK, 0);
	        }
	        return backMedicalCommand;
	    }


	    public TextField getTxtNamematsa() {
	        if (nameMaturitySa == null) {
	            nameMaturitySa = new TextField("Name:", null, 30, TextField.ANY);
	        }
	        return nameMaturitySa;
	    }


	    public TextField getTxtNamemedireqment() {
	        if (nameMedical == null) {
	            nameMedical = new TextField("Name:", null, 30, TextField.ANY);
	        }
	        return nameMedical;
	    }
	    
	    public Command getCmdOK() {
	        if (okMessageCommand == null) {
	            okMessageCommand = new Command("Ok", Command.OK, 0);
	        }
	        return okMessageCommand;
	    }
	    
	    public Command getCmdBackmesg() {
	        if (backMessageCommand == null) {
	            backMessageCommand = new Command("Back", Command.BACK, 0);
	        }
	        return backMessageCommand;
	    }

	    /**
	     * Holds only the phone number field. The Send path appends the cost line after the form is
	     * shown.
	     */
	    public Form getFrmMessage() {
	        if (messageForm == null) {
	            messageForm = new Form("Send Message", 
	            		new Item[] { getTxtPhoneNo() });
	                      
	            messageForm.addCommand(getCmdOK());
	            messageForm.addCommand(getCmdBackmesg());
	            messageForm.setCommandListener(this);
	        }
	        return messageForm;
	    }

	    

	    public TextField getTxtPhoneNo() {
	        if (phoneNoField == null) {
	            phoneNoField = new TextField("Enter Mobile No:", null, 20, TextField.PHONENUMBER);
	        }
	        return phoneNoField;
	    }
	    
	    /**
	     * Index 0 is No and there is no placeholder, so the default selection is already a real
	     * answer.
	     */
	    public ChoiceGroup getChgSeniorCitizen() {
	        if (seniorCitizenChoice == null) {
	            seniorCitizenChoice = new ChoiceGroup("Senior Citizen:", Choice.POPUP);
	            seniorCitizenChoice.append("No", null);
	            seniorCitizenChoice.append("Yes", null);
	            seniorCitizenChoice.setSelectedFlags(new boolean[] { false, false } );
	        }
	        return seniorCitizenChoice;
	    }
	    
	    /**
	     * Starts with counts one to ten. itemStateChanged replaces them with one to ten for Half
	     * Yearly and one to five for any other mode.
	     */
	    public ChoiceGroup getChgInstallments() {
	        if (installmentsChoice == null) {
	            installmentsChoice = new ChoiceGroup("No. of Premium:", Choice.POPUP);
	            installmentsChoice.append("Select One", null);
	            installmentsChoice.append("1", null);
	            installmentsChoice.append("2", null);
	            installmentsChoice.append("3", null);
	            installmentsChoice.append("4", null);
	            installmentsChoice.append("5", null);
	            installmentsChoice.append("6", null);
	            installmentsChoice.append("7", null);
	            installmentsChoice.append("8", null);
	            installmentsChoice.append("9", null);
	            installmentsChoice.append("10", null);
	            installmentsChoice.setSelectedFlags(new boolean[] { false, false, false, false, false, false, false, false, false, false, false });
	        }
	        return installmentsChoice;
	    }


	    public TextField getTxtPPTLatefee() {
	        if (pptLateFee == null) {
	            pptLateFee = new TextField("PPT:", null, 3, TextField.NUMERIC);
	        }
	        return pptLateFee;
	    }

	    public TextField getTxtCommDateLateFee() {
	        if (commDateLateFee == null) {
	            commDateLateFee = new TextField("Comm. Date(ddmmyyyy):", null, 8, TextField.NUMERIC);
	        }
	        return commDateLateFee;
	    }

	    /**
	     * One shared ticker is set on the main list and on the settlement, discounted value and
	     * loan forms.
	     */
	    public Ticker getTicker1() {
	        if (ticker == null) {
	            ticker = new Ticker("Mobile Magic-Insurance Calculator");
	        }
	        return ticker;
	    }
	    
	    
	    public TextField getTxtTerm() {
	        if (termMaturitySa == null) {
	            termMaturitySa = new TextField("Term:", null, 2, TextField.NUMERIC);
	        }
	        return termMaturitySa;
	    }


	    /**
	     * Holds two digits at most. The 12 to 60 range shown in the label is enforced by
	     * validateMaturitySAForm.
	     */
	    public TextField getTxtAge() {
	        if (ageMaturitySa == null) {
	            ageMaturitySa = new TextField("Age(From 12 to 60):", null, 2, TextField.NUMERIC);
	        }
	        return ageMaturitySa;
	    }
	    
	    /**
	     * Uses the shared ticker and the Back command that the discounted value and loan forms
	     * also carry.
	     */
	    public Form getFrmSettlementOptn() {
	        if (settlementOptionForm == null) {
	            settlementOptionForm = new Form("SETTLEMENT OPTION", 
	            		new Item[] { getTxtName(), getTxtMatuAmt(), getChgMode(), getChgNoInstallments() });
	            

	            settlementOptionForm.setTicker(getTicker1());
	            settlementOptionForm.addCommand(getCmdCalculate());
	            settlementOptionForm.addCommand(getCmdBack());
	            settlementOptionForm.setCommandListener(this);
	        }
	        return settlementOptionForm;
	    }

	    public TextField getTxtMatuAmt() {
	        if (maturityAmtSettlement == null) {
	            maturityAmtSettlement = new TextField("Maturity Amount:", null, 12, TextField.NUMERIC);
	        }
	        return maturityAmtSettlement;
	    }

	    public ChoiceGroup getChgMode() {
	        if (modeSettlementChoice == null) {
	            modeSettlementChoice = new ChoiceGroup("Mode:", Choice.POPUP);
	            modeSettlementChoice.append("Select Mode", null);
	            modeSettlementChoice.append("Yearly", null);
	            modeSettlementChoice.append("Half-Yearly", null);
	            modeSettlementChoice.setSelectedFlags(new boolean[] { false, false, false });
	        }
	        return modeSettlementChoice;
	    }

	    /**
	     * Counts start at two here, unlike the advance premium choice, with Select One at index 0
	     * as the placeholder.
	     */
	    public ChoiceGroup getChgNoInstallments() {
	        if (installmentsSettlementChoice == null) {
	            installmentsSettlementChoice = new ChoiceGroup("No. Of Installments:", Choice.POPUP);
	            installmentsSettlementChoice.append("Select One", null);
	            installmentsSettlementChoice.append("2", null);
	            installmentsSettlementChoice.append("3", null);
	            installmentsSettlementChoice.append("4", null);
	            installmentsSettlementChoice.append("5", null);
	            installmentsSettlementChoice.append("6", null);
	            installmentsSettlementChoice.append("7", null);
	            installmentsSettlementChoice.append("8", null);
	            installmentsSettlementChoice.append("9", null);
	            installmentsSettlementChoice.append("10", null);
	            installmentsSettlementChoice.setSelectedFlags(new boolean[] { false, false, false, false, false, false, false, false, false, false } );
	        }
	        return installmentsSettlementChoice;
	    }

	    public Command getCmdCalculate() {
	        if (calculateSettlementCommand == null) {
	            calculateSettlementCommand = new Command("Calculate", Command.SCREEN, 0);
	        }
	        return calculateSettlementCommand;
	    }


	    public Command getScreenCommand2() {
	        if (screenCommand2 == null) {
	            screenCommand2 = new Command("Screen", Command.SCREEN, 0);
	        }
	        return screenCommand2;
	    }

	    public Command getCmdBack() {
	        if (backSettlementCommand == null) {
	            backSettlementCommand = new Command("Back", Command.BACK, 0);
	        }
	        return backSettlementCommand;
	    }

	   
	    public TextField getTxtName() {
	        if (nameSettlement == null) {
	            nameSettlement = new TextField("Name:", null, 20, TextField.ANY);
	        }
	        return nameSettlement;
	    }
	    
	    /**
	     * Carries the shared Calculate command and the settlement Back command; commandAction
	     * tells the forms apart by the screen.
	     */
	    public Form getFrmDiscountedValue() {
	        if (discountedValueForm == null) {
	            discountedValueForm = new Form("DISCOUNTED VALUE", new Item[] { getTxtNameDiscValue(), 
	            		getTxtMatuAmtDiscValue(), getTxtMatuDate(), getTxtDiscountDate() });
	           
	            discountedValueForm.setTicker(getTicker1());
	            discountedValueForm.addCommand(getCmdCal());
	            discountedValueForm.addCommand(getCmdBack());
	            discountedValueForm.setCommandListener(this);
	        }
	        return discountedValueForm;
	    }
	    
	    public TextField getTxtNameDiscValue() {
	        if (nameDiscountedValue == null) {
	            nameDiscountedValue = new TextField("Name:", null, 20, TextField.ANY);
	        }
	        return nameDiscountedValue;
	    }

	    public TextField getTxtMatuAmtDiscValue() {
	        if (maturityAmtDiscountedValue == null) {
	            maturityAmtDiscountedValue = new TextField("Maturity Amt:", null, 12, TextField.NUMERIC);
	        }
	        return maturityAmtDiscountedValue;
	    }

	    public TextField getTxtMatuDate() {
	        if (maturityDateDiscountedValue == null) {
	            maturityDateDiscountedValue = new TextField("Maturity Date(ddmmyyyy):", null, 8, TextField.NUMERIC);
	        }
	        return maturityDateDiscountedValue;
	    }

	    public TextField getTxtDiscountDate() {
	        if (discountDateDiscountedValue == null) {
	            discountDateDiscountedValue = new TextField("Discount Date(ddmmyyyy):", null, 8, TextField.NUMERIC);
	        }
	        return discountDateDiscountedValue;
	    }
	    
	    
	    /**
	     * Registers this object as item state listener, so editing one date field triggers a check
	     * of the date entered before it.
	     */
	    public Form getFrmLoanIntCal() {
	        if (loanInterestForm == null) {
	            loanInterestForm = new Form("LOAN INT. CALCULATOR", 
	            		new Item[] { getTxtNameLoan(), getTxtPlanLoan(), getTxtLoanAmt(), getTxtCommDtLoan(),
	            			getTxtLoanDt(), getTxtFULI(), getTxtPaymentDate() });
	            loanInterestForm.setTicker(getTicker1());
	            loanInterestForm.addCommand(getCmdCal());
	            loanInterestForm.addCommand(getCmdBack());
	            
	            loanInterestForm.setCommandListener(this);
	            loanInterestForm.setItemStateListener(this);
	        }
	        return loanInterestForm;
	    }
	    
	    public TextField getTxtNameLoan() {
	        if (nameLoan == null) {
	            nameLoan = new TextField("Name:", null, 20, TextField.ANY);
	        }
	        return nameLoan;
	    }
	    
	    public TextField getTxtPlanLoan() {
	        if (planLoan == null) {
	            planLoan = new TextField("Plan:", null, 3, TextField.NUMERIC);
	        }
	        return planLoan;
	    }

	    public TextField getTxtCommDtLoan() {
	        if (commDateLoan == null) {
	            commDateLoan = new TextField("Comm. Date(ddmmyyyy):", null, 8, TextField.NUMERIC);
	        }
	        return commDateLoan;
	    }

	    public TextField getTxtLoanAmt() {
	        if (loanAmtLoan == null) {
	            loanAmtLoan = new TextField("Loan Amt:", null, 12, TextField.NUMERIC);
	        }
	        return loanAmtLoan;
	    }

	    public TextField getTxtLoanDt() {
	        if (loanDateLoan == null) {
	            loanDateLoan = new TextField("Loan Date(ddmmyyyy):", null, 8, TextField.NUMERIC);
	        }
	        return loanDateLoan;
	    }

	    public TextField getTxtFULI() {
	        if (fuliDateLoan == null) {
	            fuliDateLoan = new TextField("F.U.L.I Date(ddmmyyyy):", null, 8, TextField.NUMERIC);
	        }
	        return fuliDateLoan;
	    }

	    public TextField getTxtPaymentDate() {
	        if (paymentDateLoan == null) {
	            paymentDateLoan = new TextField("Payment Date(ddmmyyyy):", getTodayDate(), 8, TextField.NUMERIC);
	        }
	        return paymentDateLoan;
	    }
	    

		public TextField getTxtPremAmtMedi() {
	        if (premAmtMedical == null) {
	            premAmtMedical = new TextField("Annual Premium: ", null, 10, TextField.NUMERIC);
	        }
	        return premAmtMedical;
	    }

	    public TextField getTxtTRSA() {
	        if (termRiderSaMedical == null) {
	            termRiderSaMedical = new TextField("Term Rider SA:", null, 7, TextField.NUMERIC);
	        }
	        return termRiderSaMedical;
	    }

	    public TextField getTxtCIRSA() {
	        if (cirSaMedical == null) {
	            cirSaMedical = new TextField("CIR SA:", null, 7, TextField.NUMERIC);
	        }
	        return cirSaMedical;
	    }
	    
	    /**
		 * 
		 * Other methods
		 */
		
		
		public void exitMIDlet() {
	        // Clears the current screen, runs destroyApp, which does nothing, and tells the
	        // platform the MIDlet has ended.
	        switchDisplayable(null, null);
	        destroyApp(true);
	        notifyDestroyed();
	    }
		
 
	    /**
	     * On the first start, creates the two items that getFrmLatefeerevival and
	     * getFrmMedirequire place directly, then runs startMIDlet. A call after pauseApp only
	     * calls resumeMIDlet. The paused flag is cleared in both cases.
	     */
	    public void startApp() {
	        if (paused) {
	            resumeMIDlet();
	        } else {
	            nameLateFee = new TextField("Name:", null, 30, TextField.ANY);
	            planMedical = new TextField("Plan:", null, 3, TextField.NUMERIC);
	            startMIDlet();
	        }
	        paused = false;
	    }

	    public void pauseApp() {
	        paused = true;
	    }

	    public void destroyApp(boolean unconditional) {
	    }

	    public Displayable getMainForm() {
	        return getLstMainList();
	    }

		/**
		 * Returns an empty string unless the register store holds a record and record 1 of the
		 * user info store is not empty. In that case it returns a contact line that begins with a
		 * newline. Each store is closed before the next is opened or before returning.
		 */
		public String getUserName()
		{
			String userName = "";
			try
			{
				recordStore = RecordStore.openRecordStore(registerStoreName, false);
				if(this.recordStore.getNumRecords() == 0)
				{
					recordStore.closeRecordStore();
					return "";
				}else {
					recordStore.closeRecordStore();
					recordStore = RecordStore.openRecordStore(this.userInfoStoreName, false);
					// Record 1 is read whole into a buffer sized by getRecordSize and decoded with
					// the platform's default encoding.
					byte[] record = new byte[recordStore.getRecordSize(1)];
					recordStore.getRecord(1, record, 0);
					String nm =  new String(record);
					if(nm.length() == 0){
						userName = "";
					}else{
						userName = "\nPls contact - "+nm;
					}
					
					recordStore.closeRecordStore();
					
					return userName ;
				}
			}catch(Exception e){
				// Any failure, including a missing store, since both are opened with create set to
				// false, returns userName as set so far. Closing is tried and its errors are
				// ignored.
				try { recordStore.closeRecordStore(); } catch (Exception ex) { }
				return userName;
			}
			
			
		}
		
		
	    /**
	     * Each validator checks fields top to bottom and stops at the first problem, showing one
	     * alert that returns to the form, so the user sees one message at a time.
	     */
	    public boolean validateTaxForm(){
	    	if (nameIncomeTax.getString().equals("")){
	    		showAlert("Please Enter Name !", nameIncomeTax);
				return false;
	    	} else if (genderIncomeTaxChoice.getString(genderIncomeTaxChoice.getSelectedIndex()).equals("Select Gender")){
	    		showAlert("Please Select Gender !", genderIncomeTaxChoice);
				return false;
			} else if (seniorCitizenChoice.getString(seniorCitizenChoice.getSelectedIndex()).equals("Select Senior Citizen")){
				showAlert("Please Select Senior Citizen !", seniorCitizenChoice);
	    		return false;
			} else if (annualIncomeTax.getString().equals("")){
				showAlert("Please Enter Annual Income !", annualIncomeTax);
	    		return false;
			} else {
			}
	    	return true;
	    }
	    
	    /**
	     * Checks that every field is filled and both dates are well formed, then parses them into
	     * applicationDate and fupDate for getAdvPremData. The plan number is checked last.
	     */
	    public boolean validateAdvancePrem(){
	    	if (nameAdvPrem.getString().equals("")){
	    		showAlert("Please Enter Name !", nameAdvPrem);
				return false;
			} else if (planAdvPrem.getString().equals("")){
				showAlert("Please Enter Plan !", planAdvPrem);
	    		return false;
			} else if (modeAdvPremChoice.getString(modeAdvPremChoice.getSelectedIndex()).equals("Select Mode")){
				showAlert("Please Select Mode !", modeAdvPremChoice);
				return false;
			}else if (installmentsChoice.getString(installmentsChoice.getSelectedIndex()).equals("Select One")){
				showAlert("Please Select No. of Premium !", installmentsChoice);
				return false;
			}else if (premAmtAdvPrem.getString().equals("")){
				showAlert("Please Enter Prem Value !", premAmtAdvPrem);
				return false;
			}else  if (fupDateAdvPrem.getString().equals("")){
				showAlert("Please Enter F.U.P Date !", fupDateAdvPrem);
				return false;
			}else if (calcDateAdvPrem.getString().equals("")){
				showAlert("Please Enter Caltn Date !", calcDateAdvPrem);
				return false;
			}else if(!validateDate(fupDateAdvPrem.getString(),fupDateAdvPrem)){
				return false;
			}else if(!validateDate(calcDateAdvPrem.getString(),calcDateAdvPrem)){
				return false;
			} else {
				applicationDate = MedicalReportCalculator.parseDate(dateFormat(calcDateAdvPrem.getString()));
				fupDate = MedicalReportCalculator.parseDate(dateFormat(fupDateAdvPrem.getString()));
				// An FUP date before the calculation date is refused; the same day passes.
				if(fupDate.getTime() < applicationDate.getTime()){
					showAlert("FUP date should be greater than Calc Date !", fupDateAdvPrem);
					return false;
				}else{
					// The year digits follow the first four characters. The one-year window is 365
					// days, widened to 366 when either the FUP year or the calculation year is a
					// leap year. For example, with neither year a leap year, an FUP date 366 days
					// after the calculation date is refused.
					String fupYear	=	fupDateAdvPrem.getString().substring(4, fupDateAdvPrem.getString().length());
					String applnYr	=	calcDateAdvPrem.getString().substring(4, calcDateAdvPrem.getString().length());
					//check leap Year
					if(!MedicalReportCalculator.isLeapYear(Integer.parseInt(fupYear)) && !MedicalReportCalculator.isLeapYear(Integer.parseInt(applnYr))){
						if((MedicalReportCalculator.dateDifference(applicationDate, fupDate, "d") > 365)){
							showAlert("FUP date should not be greater than 1 Year from Calc Date !", fupDateAdvPrem);
							return false;
						}
					}else{
						if((MedicalReportCalculator.dateDifference(applicationDate, fupDate, "d") > 366)){
							showAlert("FUP date should not be greater than 1 Year from Calc Date !", fupDateAdvPrem);
							return false;
						}
					}
				}
			}
			
	    	
			// Reached only when every other check passed. Integer.parseInt is safe here because
			// the plan field was found not empty and accepts digits.
			return validPlans(Integer.parseInt(planAdvPrem.getString()));
			
	    }
	    
	    /**
	     * Checks the fields in form order, then parses the two dates into the shared fields and
	     * requires the commencement date not to follow the calculation date. Equal dates pass.
	     */
	    public boolean validateBackDatingForm(){
	    	if (nameBackDating.getString().equals("")){
	    		showAlert("Please Enter Name !", nameBackDating);
				return false;
			} else if (planBackDating.getString().equals("")){
				showAlert("Please Enter Plan !", planBackDating);
	    		return false;
			} else if (modeBackDating.getString(modeBackDating.getSelectedIndex()).equals("Select Mode")){
				showAlert("Please Select Mode !", modeBackDating);
				return false;
			}else if (premAmtBackDating.getString().equals("")){
				showAlert("Please Enter Prem Value !", premAmtBackDating);
				return false;
			}else  if (commDateBackDating.getString().equals("")){
				showAlert("Please Enter Date of Comm. !", commDateBackDating);
				return false;
			}else if (calcDateBackDating.getString().equals("")){
				showAlert("Please Enter Calc Date !", calcDateBackDating);
				return false;
			}else if(!validateDate(commDateBackDating.getString(),commDateBackDating)){
				return false;
			}else if(!validateDate(calcDateBackDating.getString(),calcDateBackDating)){
				return false;
			} else {
				// The dates are parsed here, once checked, for the calculation.
				commDate = MedicalReportCalculator.parseDate(dateFormat(commDateBackDating.getString()));
				calcDate = MedicalReportCalculator.parseDate(dateFormat(calcDateBackDating.getString()));
				if(commDate.getTime() > calcDate.getTime()){
					showAlert("Comm. date should be less than Calc Date !", commDateBackDating);
					return false;
				}
			}
	    	return validPlans(Integer.parseInt(planBackDating.getString()));
	    }
	    
	   
	    /**
	     * All three dates are format-checked first, then parsed into the shared fields. The
	     * commencement date may not follow the calculation date, and the calculation date may not
	     * precede the FUP date; equal dates pass both tests.
	     */
	    public boolean validateLateFeeForm(){
	    	if (nameLateFee.getString().equals("")){
	    		showAlert("Please Enter Name !", nameLateFee);
				return false;
			} else if (planLateFee.getString().equals("")){
				showAlert("Please Enter Plan !", planLateFee);
	    		return false;
			} else if (pptLateFee.getString().equals("")){
				showAlert("Please Enter PPT !", pptLateFee);
				return false;
			}else if (commDateLateFee.getString().equals("")){
				showAlert("Please Enter Comm. Date !", commDateLateFee);
				return false;
			} else if (modeLateFee.getString(modeLateFee.getSelectedIndex()).equals("Select Mode")){
				showAlert("Please Select Mode !", modeLateFee);
				return false;
			}else if (premAmtLateFee.getString().equals("")){
				showAlert("Please Enter Prem Value !", premAmtLateFee);
				return false;
			}else  if (fupDateLateFee.getString().equals("")){
				showAlert("Please Enter F.U.P Date !", fupDateLateFee);
				return false;
			}else if (calcDateLateFee.getString().equals("")){
				showAlert("Please Enter Calc Date !", calcDateLateFee);
				return false;
			}else if(!validateDate(commDateLateFee.getString(),commDateLateFee)){
				return false;
			}else if(!validateDate(fupDateLateFee.getString(),fupDateLateFee)){
				return false;
			}else if(!validateDate(calcDateLateFee.getString(),calcDateLateFee)){
				return false;
			}
			else {
				fupDate = MedicalReportCalculator.parseDate(dateFormat(fupDateLateFee.getString()));
				commDate = MedicalReportCalculator.parseDate(dateFormat(commDateLateFee.getString()));
				calcDate = MedicalReportCalculator.parseDate(dateFormat(calcDateLateFee.getString()));
				if(commDate.getTime() > calcDate.getTime()){
					showAlert("Comm. date should be less than Calc date !", commDateLateFee);
					return false;
				}else if(calcDate.getTime() < fupDate.getTime()){
					showAlert("Calc Date should be greater than FUP Date !", calcDateLateFee);
					return false;
				}
			}
			
			return validPlans(Integer.parseInt(planLateFee.getString()));
	    }
	    
	    /**
	     * Age must be 12 to 60. Ages 12 to 35 allow terms 10 to 35; ages 36 to 59 allow 10 up to
	     * MaturityTermLimit.maxTermFor(age); age 60 allows only term 10. For example, age 20 with
	     * term 36 is refused, as is age 60 with term 11. The monthly premium must then be at least
	     * 250.
	     */
	    public boolean validateMaturitySAForm(){
	    	if (nameMaturitySa.getString().equals("")){
	    		showAlert("Please Enter Name !", nameMaturitySa);
				return false;
	    	} else if (ageMaturitySa.getString().equals("")){
				showAlert("Please Enter Age !", null);
	    		return false;
			} else if (termMaturitySa.getString().equals("")){
				showAlert("Please Enter Term !", null);
				return false;
			}else if ((Integer.parseInt(ageMaturitySa.getString()) < 12 || Integer.parseInt(ageMaturitySa.getString()) > 60)){
				showAlert("Please Enter Age between 12 to 60 !", null);
				return false;
			}
	    	if((Integer.parseInt(ageMaturitySa.getString()) >= 12 && Integer.parseInt(ageMaturitySa.getString()) <= 35) && 
	    			(Integer.parseInt(termMaturitySa.getString()) < 10 || Integer.parseInt(termMaturitySa.getString()) > 35))
	    	{
	    		showAlert("Please Enter Term between 10 to 35 !", termMaturitySa); 
	    		return false;
	    	}
	    	// The earlier range check already limits age to 60, so this branch covers 36 to 60.
	    	// Age 60 is matched as text, which the two-digit field makes exact.
	    	if((Integer.parseInt(ageMaturitySa.getString()) > 35 && Integer.parseInt(ageMaturitySa.getString()) < 61)){
	    		if(ageMaturitySa.getString().equals("60")){
	    			if(!termMaturitySa.getString().equals("10")){
		    			showAlert("Please Enter Term 10 !", termMaturitySa); 
		    			return false;
	    			}
	    		}else if(Integer.parseInt(termMaturitySa.getString()) < 10 || Integer.parseInt(termMaturitySa.getString()) > 
	    			Integer.parseInt(MaturityTermLimit.maxTermFor(Integer.parseInt(ageMaturitySa.getString())))){
	    				showAlert("Please Enter Term between 10 to "+MaturityTermLimit.maxTermFor(Integer.parseInt(ageMaturitySa.getString()))+" !", termMaturitySa);
	    				return false;
	    		}
	    	}
	    	if (monthlyPremMaturitySa.getString().equals("")){
				showAlert("Please Enter Monthly Prem !", monthlyPremMaturitySa);
				return false;
			}else if (Long.parseLong(monthlyPremMaturitySa.getString()) < 250 ){
				showAlert("Minimum Monthly Prem Budget is 250 !", monthlyPremMaturitySa);
				return false;
			}
	    	return true;
	    }
	    
	    /**
	     * Only the name, plan, age, PPT, premium and sum assured are required. The two rider sums
	     * may stay empty because commandAction sends them as 0.
	     */
	    public boolean validateMediReqmentForm(){
	    	if (nameMedical.getString().equals("")){
	    		showAlert("Please Enter Name !", nameMedical);
				return false;
			} else if (planMedical.getString().equals("")){
				showAlert("Please Enter Plan !", planMedical);
	    		return false;
			} else if (ageMedical.getString().equals("")){
				showAlert("Please Enter Age !", ageMedical);
				return false;
			}else if (pptMedical.getString().equals("")){
				showAlert("Please Enter PPT !", pptMedical);
				return false;
			}else  if (premAmtMedical.getString().equals("")){
				showAlert("Please Enter Premium Amt !", premAmtMedical);
				return false;
			}else if (sumAssuredMedical.getString().equals("")){
				showAlert("Please Enter Sum Assured !", sumAssuredMedical);
				return false;
			}
			return validPlans(Integer.parseInt(planMedical.getString()));
					
				
			}
	    
	    /**
	     * Inserts slashes into a ddmmyyyy string, giving dd/mm/yyyy, which is the text passed to
	     * MedicalReportCalculator.parseDate here. The callers run validateDate first, which
	     * guarantees eight characters.
	     */
	    public String dateFormat(String dateString){
	    	String formattedDate = "";
	    	String day			 =   dateString.substring(0,2);
	    	String month		 =   dateString.substring(2,4);
	    	String year			 =   dateString.substring(4,dateString.length()); 
	    	formattedDate		 =   day+"/"+month+"/"+year;
	    	return formattedDate;
	    }
	    
	    public boolean validateDate(String dateStr,Item i){
	    	// The date fields hold at most 8 characters, so this leaves exactly ddmmyyyy. A month
	    	// outside 1 to 12, or a day of 0 or past the month's length in that year, is refused;
	    	// day 31 in a 30-day month is one example.
	    	if(dateStr.length() < 8){
	    		showAlert(i.getLabel()+" incorrect !", i);
	    		return false;
	    	}else{
	    		// The month is checked before the day, so daysInMonth is only asked about months 1
	    		// to 12.
	    		int month = Integer.parseInt(dateStr.substring(2, 4));
	    		if(month < 1 || month > 12){
	    			showAlert(i.getLabel()+" incorrect !", i);
	    			return false;
	    		}else{
	    			int day = Integer.parseInt(dateStr.substring(0, 2));
	    			int year = Integer.parseInt(dateStr.substring(4, dateStr.length()));
	    			int daysInMonth = MedicalReportCalculator.daysInMonth(month,year);
	    			if(day < 1 || day > daysInMonth){
	    				showAlert(i.getLabel()+" incorrect !", i);
		    			return false;
	    			}
	    		}
	    	}
	    	return true;
	    }
	    
	    /**
	     * Reacts to edits as they happen. A mode change on the advance premium form refills the
	     * installment choice, an age change on the maturity form relabels the term field, and each
	     * loan date edit checks the date field entered before it.
	     */
	    public void itemStateChanged(Item item) {
	    	if(item.equals(modeAdvPremChoice)){
	    		// Refilling the choice drops its old entries. Once Select One is appended to the
	    		// emptied popup it is selected again, so the user must pick a count anew and
	    		// validation refuses the placeholder until they do.
	    		if(modeAdvPremChoice.getString(modeAdvPremChoice.getSelectedIndex()).equals("Half Yearly")){
	    			this.installmentsChoice.deleteAll();
	    			installmentsChoice.append("Select One", null);
	    			installmentsChoice.append("1", null);
	    			installmentsChoice.append("2", null);
	    			installmentsChoice.append("3", null);
	          	    installmentsChoice.append("4", null);
	          	    installmentsChoice.append("5", null);
	          	    installmentsChoice.append("6", null);
	          	    installmentsChoice.append("7", null);
	         	    installmentsChoice.append("8", null);
	        	    installmentsChoice.append("9", null);
	        	    installmentsChoice.append("10", null);
	    		}else{
	    			this.installmentsChoice.deleteAll();
	    			installmentsChoice.append("Select One", null);
	    			installmentsChoice.append("1", null);
	    			installmentsChoice.append("2", null);
	    			installmentsChoice.append("3", null);
	          	    installmentsChoice.append("4", null);
	          	    installmentsChoice.append("5", null);
	    		}
	    	}else if(item.equals(ageMaturitySa)){
	    		// The term label follows the age as it is typed, and an empty age restores the
	    		// plain label. For ages 36 to 59 the upper limit comes from
	    		// MaturityTermLimit.maxTermFor, the same source the validator uses.
	    		if(ageMaturitySa.getString().equals("")){
	    			termMaturitySa.setLabel("Term:");
	    		}else if((Integer.parseInt(ageMaturitySa.getString()) >= 12 && Integer.parseInt(ageMaturitySa.getString()) <= 35)){
	    			termMaturitySa.setLabel("Term(From 10 to 35):");
	    		}else if((Integer.parseInt(ageMaturitySa.getString()) > 35 && Integer.parseInt(ageMaturitySa.getString()) < 61)){
	    			if(ageMaturitySa.getString().equals("60")){
		    			termMaturitySa.setLabel("Term(10):");
	    			}else{
		    			termLabel = "Term(From 10 to "+MaturityTermLimit.maxTermFor(Integer.parseInt(ageMaturitySa.getString()))+"):";
		    			if(!termLabel.equals(""))
		    				termMaturitySa.setLabel(termLabel);
	    			}
	    		}
	    	}else if(item.equals(loanDateLoan)){
	    		// Editing the loan date checks the commencement date, editing FULI checks the loan
	    		// date, and editing the payment date checks FULI. Each check runs only when the
	    		// earlier field is not empty, and its alert returns to the form.
	    		if(!commDateLoan.getString().equals("")){
	    			validateDate(commDateLoan.getString(),commDateLoan);
	    		}
	    	}else if(item.equals(fuliDateLoan)){
	    		if(!loanDateLoan.getString().equals("")){
	    			validateDate(loanDateLoan.getString(),loanDateLoan);
	    		}
	    	}else if(item.equals(paymentDateLoan)){
	    		if(!fuliDateLoan.getString().equals("")){
	    			validateDate(fuliDateLoan.getString(),fuliDateLoan);
	    		}
	    	}
	    	
		}
		
		/**
		 * Copies the advance premium form into calcParams, including the dates parsed by
		 * validateAdvancePrem, so it must be called after that validation succeeds. A
		 * NumberFormatException is printed and rethrown so commandAction can null calcParams and
		 * show its error alert.
		 */
		public void getAdvPremData(){

			if(calcParams != null) {
				calcParams.clear();
				
			} else {
				
				calcParams = new CalcParams();
			}
			
			try{
				calcParams.put("Name", nameAdvPrem.getString());
				calcParams.put("Plan", planAdvPrem.getString());
				calcParams.put("Premium Amount", premAmtAdvPrem.getString());
				calcParams.put("No. of Installments", installmentsChoice.getString(installmentsChoice.getSelectedIndex()));
				calcParams.put("F.U.P. Date", fupDate);
				calcParams.put("Date of Application", applicationDate);
				calcParams.put("Mode",modeAdvPremChoice.getString(modeAdvPremChoice.getSelectedIndex()));

				
			}catch(NumberFormatException nfe){
				nfe.printStackTrace();
				throw nfe;
			}
		}
		
		/**
		 * Shows a validation alert that waits for the user and then returns to whichever screen
		 * was current, which is normally the form being checked.
		 */
		public void showAlert(String msg,Item i){
			alert = new Alert("Validation Error!",msg,null, AlertType.ERROR);
			alert.setTimeout(Alert.FOREVER);
			switchDisplayable(null, alert);
		}

		/**
		 * Shows the alert, if one is given, and asks the display to bring the given item into view
		 * with setCurrentItem.
		 */
		public void alertDisplay(Alert alert, Item item) {

			Display display = getDisplay();
			if (alert == null) {
				display.setCurrentItem(item);
			} else {
				display.setCurrent(alert);
				display.setCurrentItem(item);
			}
		}
		
		/**
		 * Builds today's date as ddmmyyyy, the format the date fields and validateDate expect.
		 * Calendar.MONTH counts from zero, hence the plus one, and day and month are padded to two
		 * digits, so day 5 of the third month gives 0503 followed by the four-digit year.
		 */
		public String getTodayDate() {
			  Calendar c = Calendar.getInstance();
			  String day = "", month = "";
			  day = Integer.toString(c.get(Calendar.DAY_OF_MONTH));
			  month = Integer.toString(c.get(Calendar.MONTH) + 1);
			  if(day.length() == 1){
				  day = "0"+day;
			  }
			  if(month.length() == 1){
				  month = "0" + month;
			  }
			  return day + month + Integer.toString(c.get(Calendar.YEAR));
			 }
		
		/**
		 * The list starts and ends with a comma, and the plan is searched with a comma on each
		 * side, so only a whole entry matches. For example, plan 5 finds ,5, while plan 15 finds
		 * nothing, and plan 1 does not match inside ,11,. A miss shows an alert and returns false.
		 */
		public boolean validPlans(int plan) {
			String strPlans=",1,2,3,5,7,8,11,14,17,18,19,20,21,22,23,24,25,26,27,28,34,39,41,43,44,45,46,47,48,50,51,52,53,58,60,61,73,74,75,76,77,78,79,80,81,84,85,86,87,88,89,90,91,92,93,94,95,96,97,101,102,103,104,105,106,107,108,109,110,111,112,113,114,115,116,117,121,122,123,124,125,126,128,129,131,132,133,135,136,137,140,141,142,143,144,145,146,147,148,149,150,151,152,153,154,155,156,157,158,159,160,161,162,163,164,165,166,167,168,169,170,171,172,173,174,175,176,177,178,179,180,181,183,184,185,186,187,188,189,190,191,192,193,194,195,196,197,199,901,902,";
			if(strPlans.indexOf(","+plan+",") < 0){
				showAlert("Please Enter Valid Plan !", this.planMedical);
				return false;
			}
			return true;
		}
		
}
