/*
 * Works out which medical reports a proposal needs. buildReport reads the proposal's values and
 * derives a total amount from the sum assured, a plan multiplier, a premium load and the rider
 * amounts. It sets the DMR/TPA flag to "Yes" when that total reaches 2,500,000, then picks a
 * comma-separated report list from a category table matched on total and age. loadRules must fill
 * rulesTable before selectReports scans it, and both rely on the totalAmount and age fields that
 * buildReport sets first. The static methods are standalone helpers for half-up rounding, d/m/yyyy
 * parsing, date differences and additions, powers of ten and payment-frequency months.
 */
package unnamed;

import dc.jme.lib.app.AppMIDlet;

import java.util.Calendar;
import java.util.Date;

public class MedicalReportCalculator {
    /**
     * Source of every input; values are fetched by key and cast to String before parsing.
     */
    private CalcParams proposal;
    /**
     * Holds the integer parsed from the "Date Of Birth" entry; it is compared with the age bounds
     * of rule rows and with the 18 and 35 thresholds.
     */
    private int age;
    private int plan;
    private String name;
    /**
     * Set to "Yes" or "No" on each full run; the early returns print "No" directly without setting
     * it.
     */
    private String dmrTpaRequired;
    /**
     * Set by selectReports from the matching row and possibly extended by buildReport; "Not
     * Applicable" means no row matched or the matching row lists nothing.
     */
    private String specialReports;
    /**
     * Net or rounded amount plus both rider amounts; compared with the rule ranges and with the
     * 2,500,000 DMR/TPA threshold.
     */
    private long totalAmount;
    /**
     * Each row is {category, min amount, max amount, min age, max age, reports}, all strings; a
     * max amount of "0" means no upper bound.
     */
    private String[][] rulesTable;
    private int termRiderSa;
    private int cirSa;
    private long sumAssured;
    private double grossAmount;
    /**
     * Only assigned when the paying term is at most 5 and not zero, so otherwise it keeps its
     * previous value (zero on a new instance).
     */
    private double premiumLoad;
    private int premiumPayingTerm;
    private long premiumAmount;
    
    /**
     * midlet is not kept.
     */
    public MedicalReportCalculator(CalcParams params, AppMIDlet midlet) {
        proposal=params;
    } 
    
    /**
     * Throws NumberFormatException if any numeric entry is not a plain integer string. The early
     * returns for a negative amount skip the table lookup entirely.
     */
    public final String buildReport() {
        name = (String)proposal.get("Name");
        premiumPayingTerm = (Integer.parseInt((String) proposal.get("PPT")));
        age = (Integer.parseInt(((String)proposal.get("Date Of Birth"))));
        plan = (Integer.parseInt((String) proposal.get("Plan")));
        sumAssured=Long.parseLong((String) proposal.get("Sum Assured"));
        termRiderSa=Integer.parseInt((String)proposal.get("Term Rider SA"));
        cirSa=Integer.parseInt((String)proposal.get("CIR SA"));
        premiumAmount=Long.parseLong((String)proposal.get("Premium Amount"));
        long netAmount=0;
        // Large sums are worked in thousands: sum assured and premium are integer-divided by 1000
        // first, and the digit handling below scales the result back up by 1000 with three-decimal
        // rounding.
        if (sumAssured >= 10000000) {
        	grossAmount = (sumAssured / 1000) * getPlanFactor();
        	if ((premiumPayingTerm <= 5) && (premiumPayingTerm != 0)) {
        			premiumLoad = (premiumAmount / 1000) * premiumPayingTerm;
        	}
        	double value=grossAmount - premiumLoad;
        	// The number of fraction digits in the decimal string picks the scaling branch. For
        	// example, sum assured 12,000,000 on plan 88 gives 12000 × 2.0 = 24000.0, which takes
        	// the one-digit branch and yields a net amount of 24000000.
        	String digitString=Double.toString(value);
        	long sum;
        	if (digitString.substring(digitString.indexOf('.') + 1, digitString.length()).length() == 1) //single digit after decimal point
        	{
        		// Digits are joined without the point and padded to three decimal places, so
        		// 24000.5 becomes "240005" + "00" = 24000500.
        		String str=digitString.substring(0, digitString.indexOf('.'))+digitString.substring(digitString.indexOf('.') + 1, digitString.length());
        		netAmount=Long.parseLong(str+"00");
        	}
        	else if(digitString.substring(digitString.indexOf('.') + 1, digitString.length()).length() == 2) //two digits after decimal point
        	{
        		String str=digitString.substring(0, digitString.indexOf('.'))+digitString.substring(digitString.indexOf('.') + 1, digitString.length());
        		netAmount=Long.parseLong(str+"0");
        	}
        	else if(digitString.substring(digitString.indexOf('.') + 1, digitString.length()).length() == 3) //three digits after decimal point
        	{
        		String str=digitString.substring(0, digitString.indexOf('.'))+digitString.substring(digitString.indexOf('.') + 1, digitString.length());
        		netAmount=Long.parseLong(str);
        	}
        	else if(digitString.substring(digitString.indexOf('.') + 1, digitString.length()).length() == 4) //Four digits after decimal point
        	{
        		
        		// Four fraction digits are rounded to three. 1234.5678 splits into "1234", "567"
        		// and "8"; 567.8 rounds to 568, giving 1234568. A trailing 5 rounds down, because
        		// the test is strictly greater than 0.5.
        		String tempStr=digitString.substring(0, digitString.indexOf('.'));        		
        		String str=digitString.substring(digitString.indexOf('.') + 1, digitString.length());  
        		String str1=str.substring(0,3);
        		String str2=str.substring(3,4);
        		digitString=Double.toString(Double.parseDouble(str1+"."+str2));
        		String str4=digitString.substring(0, digitString.indexOf("."));        		
        		double value1=Double.parseDouble(digitString.substring(digitString.indexOf("."),digitString.length()));
        		int data=Integer.parseInt(str4);
        		if(value1>0.5){
        			data++;
        			sum=data;
        		}
        		else
        			sum=data;        			
        		// The rounded part is left-padded to three digits, so 12.0456 gives 46 and then
        		// 12046. A four-digit sum means rounding carried out of the fraction.
        		if(Long.toString(sum).length()==3)
        			netAmount=Long.parseLong(tempStr+sum);
        		else if(Long.toString(sum).length()==2)
        			netAmount=Long.parseLong(tempStr+"0"+sum);
        		else if(Long.toString(sum).length()==1)
        			netAmount=Long.parseLong(tempStr+"00"+sum);
        		else if(Long.toString(sum).length()==4){
        			// Carry case: 12.9996 rounds 999.6 up to 1000, so the result is "12" + "999" +
        			// 1 = 13000.
        			sum=(Long.parseLong(tempStr+str1)+1);
        			netAmount=sum;
        		}	            		
        	}
        	else if(digitString.substring(digitString.indexOf('.') + 1, digitString.length()).length() >= 5) //five or more digits after decimal point
        	{
        		
        		// With five or more fraction digits only the first five matter. Digits four and
        		// five, read as a two-digit number, round the first three up when above 50, so
        		// 12.34567 gives 346 and then 12346.
        		String tempStr=digitString.substring(0, digitString.indexOf('.'));        		
        		String str=digitString.substring(digitString.indexOf('.') + 1, digitString.length());  
        		String str1=str.substring(0,3);
        		String str2=str.substring(3,5);
        		if(Integer.parseInt(str2)>50){
        			sum=Integer.parseInt(str1)+1;
        		}
        		else
        			sum=Integer.parseInt(str1);
        			
        		if(Long.toString(sum).length()==3)
        			netAmount=Long.parseLong(tempStr+Long.toString(sum));
        		else if(Long.toString(sum).length()==2)
        			netAmount=Long.parseLong(tempStr+"0"+Long.toString(sum));
        		else if(Long.toString(sum).length()==1)
        			netAmount=Long.parseLong(tempStr+"00"+Long.toString(sum));
        		else if(Long.toString(sum).length()==4){
        			sum=(Long.parseLong(tempStr+str1)+1);
        			netAmount=sum;
        		}	            		
        	}
    		// A premium load larger than the gross value ends the report early, with no DMR/TPA
    		// and no special reports.
    		if (netAmount < 0) {
    			return "Medical Reports Required For " + name + "\nMedical by DMR/TPA- " + "No" + "\nSpecial Reports- " + "Not Applicable";
    		}
    		// termRiderSa and cirSa are added at full value, since the net amount is already back
    		// in full units here.
    		totalAmount = netAmount + termRiderSa + cirSa;
        } else {
        	
        	// Sums below 10,000,000 use full units with no division by 1000.
        	grossAmount = sumAssured * getPlanFactor();
        	if ((premiumPayingTerm <= 5) && (premiumPayingTerm != 0)) {
        			premiumLoad = premiumAmount * premiumPayingTerm;
        	}
        	grossAmount = grossAmount - premiumLoad;   
        	if(grossAmount < 0){
        		return "Medical Reports Required For " + name + "\nMedical by DMR/TPA- " + "No" + "\nSpecial Reports- " + "Not Applicable";
        	}
        	// Half-up rounding via floor(x + 0.5), narrowed through int, so 1234.5 becomes 1235.
        	long value=(int)Math.floor(grossAmount + 0.5);
    		totalAmount = value + termRiderSa + cirSa;
        }
    		
    	// The threshold is inclusive: a total of 2,500,000 gives "Yes" and 2,499,999 gives "No".
    	if (totalAmount >=2500000) {
    		dmrTpaRequired= "Yes";
    	} else {
    		dmrTpaRequired = "No";
    	}
    	
    	// Plans 901 and 902 use their own table for any age; every other plan splits on age 18.
    	if (plan == 901 || plan == 902) {
    		loadRules("901");
    		selectReports("901");
    	} else {
	    	if (age >= 18) {						//Non Juvenile Plan
	    		loadRules("A");
	    		selectReports("A");
	    		String cp1="Rest ECG";
	    		String cp2="Hb%";
	    		String cp3="FBS";
	    		String cp4="Haemogram";
	    		String cp5="BST";
	    		String cp6="Not Applicable";
	    		// Each name is wrapped in commas and searched for in the comma-wrapped list, so
	    		// only whole entries match and a name is not found inside a longer entry.
	    		String p1=","+cp1+",";
	    		String p2=","+cp2+",";
	    		String p3=","+cp3+",";
	    		String p4=","+cp4+",";
	    		String p5=","+cp5+",";
	    		String p6=cp6+",";
	    		// str is taken once before the CIR additions, so all three checks see the list
	    		// exactly as selectReports left it.
	    		String str=","+specialReports+",";
	    		
		    	// A nonzero CIR amount above age 35 adds Rest ECG, Hb% and FBS where they are
		    	// missing.
		    	if ((cirSa != 0) && (age > 35)) {
		    		if (str.indexOf(p1) < 0) {
		    				specialReports = specialReports + "," + "Rest ECG";
		    		}
		    		if (str.indexOf(p2) < 0) {
		    				specialReports = specialReports + "," + "Hb%";
		    		}
		    		if (str.indexOf(p3) < 0) {
		    				specialReports = specialReports + "," + "FBS";
		    		}
		    		// drop the leading "Not Applicable," once real reports were appended
		    		if(str.indexOf(p6)>=0){
						// 15 is the length of "Not Applicable,", so "Not Applicable,Rest
						// ECG,Hb%,FBS" becomes "Rest ECG,Hb%,FBS".
						specialReports=specialReports.substring(15, specialReports.length());
					}
		    	}
		    	// Rebuilt so the plan 192 checks see entries added by the CIR step and do not
		    	// append them a second time.
		    	str=","+specialReports+",";
		    	// Plan 192 adds Rest ECG, Haemogram and BST where missing, and strips a leading
		    	// "Not Applicable," the same way.
		    	if (plan == 192) {
		    		
		    		if (str.indexOf(p1) < 0) {
		    			specialReports = specialReports + "," + "Rest ECG";
		    		}
		    		if (str.indexOf(p4) < 0) {
		    				specialReports = specialReports + "," + "Haemogram";
		    		}
		    		if (str.indexOf(p5) < 0) {
		    				specialReports = specialReports + "," + "BST";
		    		}
		    		if(str.indexOf(p6)>=0){
						specialReports=specialReports.substring(15, specialReports.length());
					}
		    	}
		    		
	    	} else {	//Juvenile Plan				
		    	// Under 18, plans 41 and 50 use table B and plans 102 and 159 use table C. Any
		    	// other plan falls back to table A, without the CIR or plan 192 additions.
		    	if ((plan == 41) || (plan == 50)) {
		    		loadRules("B");
		    		selectReports("B");
		    	} else if ((plan == 102) || (plan == 159)) {
		    		loadRules("C");
		    		selectReports("C");
		    	} else {
		    		loadRules("A");
		    		selectReports("A");
		    	}
	    	}
    	}
    	return ("Medical Reports Required For " + name + "\nMedical by DMR/TPA- " + dmrTpaRequired + "\nSpecial Reports- " + specialReports);
    }
                
    /**
     * Scans the rows of the given category and keeps the reports of the last row whose amount
     * range and age range contain totalAmount and age, with inclusive bounds. For table A, a total
     * of 6,000,000 at age 40 matches only the 5000001/0/36/45 row.
     */
    private void selectReports(String category) {
        int i; specialReports = "";
        for (i = 0; i < rulesTable.length; i++) {
            if (category.equals(rulesTable[i][0])) {
                // A "0" maximum drops the upper amount check, leaving only the lower bound.
                if (Long.parseLong(rulesTable[i][2]) == 0) {
                    if ((totalAmount >= Long.parseLong(rulesTable[i][1])) && (age >= Long.parseLong(rulesTable[i][3])) && (age <= Long.parseLong(rulesTable[i][4]))) {
                        specialReports = rulesTable[i][5];
                    }
                } else {
                    if (((totalAmount >= Long.parseLong(rulesTable[i][1])) && (totalAmount <= Long.parseLong(rulesTable[i][2]))) && ((age >= Long.parseLong(rulesTable[i][3])) && (age <= Long.parseLong(rulesTable[i][4])))) {
                        specialReports = rulesTable[i][5];
                    }
                }
            }
            // This runs on every pass, but a later matching row still overwrites "Not Applicable",
            // so the placeholder survives only when no row matches.
            if(specialReports.length() == 0)
            	specialReports="Not Applicable";
        }
    }
    
    /**
     * Replaces rulesTable with one category's rows; an unknown category leaves the previous table
     * in place. Within each table the amount and age ranges do not overlap, so at most one row
     * matches. Values outside every row, such as a 901 total below 50,000 or an age above 55, end
     * up as "Not Applicable".
     */
    private void loadRules(String category) {
        if (category.equals("A")) {
            rulesTable = new String[][]{{"A","0","200000","0","35","Not Applicable"},
                {"A","0","200000","36","45","Not Applicable"},
                {"A","0","200000","46","55","Not Applicable"},
                {"A","0","200000","56","99","Rest ECG,FBS"},
                {"A","200001","500000","0","35","Not Applicable"},
                {"A","200001","500000","36","45","Not Applicable"},
                {"A","200001","500000","46","55","Rest ECG,FBS"},
                {"A","200001","500000","56","99","Rest ECG,Lipidogram,FBS,RUA,Hb%"},
                {"A","500001","1000000","0","35","Not Applicable"},
                {"A","500001","1000000","36","45","Not Applicable"},
                {"A","500001","1000000","46","55","Rest ECG,Lipidogram,FBS,RUA,Hb%"},
                {"A","500001","1000000","56","99","Rest ECG,Lipidogram,FBS,RUA,Hb%"},
                {"A","1000001","1500000","0","35","Not Applicable"},
                {"A","1000001","1500000","36","45","Lipidogram,FBS,RUA,Elisa for HIV,Hb%"},
                {"A","1000001","1500000","46","55","Rest ECG,SBT-13,RUA,Hb%"},
                {"A","1000001","1500000","56","99","Rest ECG,Haemogram,SBT-13,RUA,CTMT"},
                {"A","1500001","3500000","0","35","FBS,Lipidogram,Elisa for HIV,Hb%"},
                {"A","1500001","3500000","36","45","Rest ECG,SBT-13,RUA,Hb%"},
                {"A","1500001","3500000","46","55","Rest ECG,Haemogram,SBT-13,RUA,CTMT"},
                {"A","1500001","3500000","56","99","Rest ECG,Haemogram,SBT-13,RUA,CTMT,HbA1c"},
                {"A","3500001","5000000","0","35","Rest ECG,SBT-13,RUA,Hb%"},
                {"A","3500001","5000000","36","45","Rest ECG,Haemogram,SBT-13,RUA,CTMT"},
                {"A","3500001","5000000","46","55","Rest ECG,Haemogram,SBT-13,RUA,CTMT,HbA1c"},
                {"A","3500001","5000000","56","99","Rest ECG,Haemogram,SBT-13,RUA,CTMT,HbA1c,Chest X-Ray"},
                {"A","5000001","0","0","35","Rest ECG,Haemogram,SBT-13,RUA"},
                {"A","5000001","0","36","45","Rest ECG,Haemogram,SBT-13,RUA,CTMT,HbA1c"},
                {"A","5000001","0","46","55","Rest ECG,Haemogram,SBT-13,RUA,CTMT,HbA1c,Chest X-Ray"},
                {"A","5000001","0","56","99","Rest ECG,Haemogram,SBT-13,RUA,CTMT,HbA1c,Chest X-Ray"},
            };
        } else if (category.equals("B")) {
            rulesTable = new String[][]{{"B","0","10000000","0","4","Not Applicable"},
                {"B","0","10000000","5","9","Height and weight to be mentioned in the ACR, Copy of latest school report"},
                {"B","0","10000000","10","17","Height and weight to be mentioned in the ACR, Copy of latest school report"},
                {"B","10000001","0","0","4","Juvenile FMR, Immunization record of the child, Copy of latest school report if attending school"},
                {"B","10000001","0","5","9","Juvenile FMR, Copy of latest school report"},
                {"B","10000001","0","10","17","Juvenile FMR, Haemogram, SBT-13, Rest ECG, Copy of latest school report"}
            };
        } else if (category.equals("C")) {
            rulesTable = new String[][]{{"C","0","800000","0","4","Not Applicable"},
                {"C","0","800000","5","9","Height and Weight to be mentioned in the ACR, Copy of latest school report"},
                {"C","0","800000","10","17","Height and weight to be mentioned in the ACR, Copy of latest school report"},
                {"C","800001","2500000","0","4","Immunization record of the child"},
                {"C","800001","2500000","5","9","Height and Weight to be mentioned in the ACR, Copy of latest school report"},
                {"C","800001","2500000","10","17","Juvenile FMR, Copy of latest school report"},
                {"C","2500001","4999999","0","4","Juvenile FMR, Immunization record of the child, Copy of latest school report if attending school"},
                {"C","2500001","4999999","5","9","Juvenile FMR, Copy of latest school report"},
                {"C","2500001","4999999","10","17","Juvenile FMR, Copy of latest school report"},
                {"C","5000000","0","0","4","Juvenile FMR, Immunization record of the child, Copy of latest school report if attending school"},
                {"C","5000000","0","5","9","Juvenile FMR, Rest ECG, Haemogram, Serum Creatinine, RUA, Elisa test for HIV, HbsAg, Copy of latest school report"},
                {"C","5000000","0","10","17","Juvenile FMR, Rest ECG, Haemogram, SBT-13, Copy of latest school report"},
            };
        } else if (category.equals("901")) {
        	rulesTable = new String[][]{{"901","50000","100000","0","35","FMR"},
                {"901","50000","100000","36","45","FMR"},
                {"901","50000","100000","46","50","FMR"},
                {"901","50000","100000","51","55","FMR, FBS, RUA"},
                {"901","100001","200000","0","35","FMR"},
                {"901","100001","200000","36","45","FMR"},
                {"901","100001","200000","46","50","FMR, FBS, RUA"},
                {"901","100001","200000","51","55","FMR, FBS, ECG, RUA, HbA1c"},
                {"901","200001","300000","0","35","FMR"},
                {"901","200001","300000","36","45","FMR, FBS, RUA"},
                {"901","200001","300000","46","50","FMR, FBS, ECG, RUA,HbA1c"},
                {"901","200001","300000","51","55","FMR, FBS, ECG, RUA,HbA1c"},
                {"901","300001","0","0","35","FMR"},
                {"901","300001","0","36","45","FMR, FBS, ECG, RUA,HbA1c "},
                {"901","300001","0","46","50","FMR, FBS, ECG, RUA,HbA1c"},
                {"901","300001","0","51","55","FMR, FBS, ECG, RUA,HbA1c, CTMT"},
            };
        }
    }
    
    /**
     * Multiplier applied to sum assured: 2.0 for plan 88, 1.5 for plans 103 and 168, 3.0 for plan
     * 133, and 1.0 for any other plan.
     */
    private double getPlanFactor() {
    	if(plan==88) {
	       	return 2.0;	
	    }	    
	    if(plan==103) {
	       	return 1.5;
	    }
	    if(plan==133) {
	        return 3.0;
	    }
	    if(plan==168) {
	        return 1.5;
	    }
	    return 1.0;
    }
    
    /**
     * No proposal is set, so buildReport cannot run on such an instance; the static helpers need
     * no instance.
     */
    public MedicalReportCalculator() {
    }
   
	/**
	 * The cast through int limits the result to int range before it widens to long; 2.5 gives 3
	 * and -2.5 gives -2.
	 */
	public static long roundHalfUp(double x) {
        return (int) Math.floor(x + 0.5);
    }

    public static long roundHalfUpByDigits(double x) {
        /*
         * Returns the value scaled by 1000, rounded to three decimal places
         * by working on its decimal string.
         */
        String digitString = Double.toString(x);
        // Follows the same digit rules as the net amount in buildReport: 3.1 gives "31" + "00" =
        // 3100, and 3.14159 rounds "141" with "59" up to 142, giving 3142.
        long rounded=0;
        if (digitString.substring(digitString.indexOf('.') + 1, digitString.length()).length() == 1) //single digit after decimal point
        {
        	String str=digitString.substring(0, digitString.indexOf('.'))+digitString.substring(digitString.indexOf('.') + 1, digitString.length());
        	rounded=(Long.parseLong(str+"00"));           		
        }
        else if(digitString.substring(digitString.indexOf('.') + 1, digitString.length()).length() == 2) //two digits after decimal point
        {
        	String str=digitString.substring(0, digitString.indexOf('.'))+digitString.substring(digitString.indexOf('.') + 1, digitString.length());
        	rounded=(Long.parseLong(str+"0"));       		
        }
        else if(digitString.substring(digitString.indexOf('.') + 1, digitString.length()).length() == 3) //three digits after decimal point
        {
        	String str=digitString.substring(0, digitString.indexOf('.'))+digitString.substring(digitString.indexOf('.') + 1, digitString.length());
        	rounded=Long.parseLong(str);       		
        }
        else if(digitString.substring(digitString.indexOf('.') + 1, digitString.length()).length() == 4) //Four digits after decimal point
        {
        	long sum;
        	// Example with four fraction digits: 0.0015 gives "001" and "5"; 1.5 is not above 0.5,
        	// so the sum stays 1 and is padded to "0" + "00" + "1" = 1.
        	String tempStr=digitString.substring(0, digitString.indexOf('.'));  
			String str=digitString.substring(digitString.indexOf('.') + 1, digitString.length());  
			String str1=str.substring(0,3);
			String str2=str.substring(3,4);
			digitString=Double.toString(Double.parseDouble(str1+"."+str2));
			String str4=digitString.substring(0, digitString.indexOf("."));        		
			double value1=Double.parseDouble(digitString.substring(digitString.indexOf("."),digitString.length()));
			int data=Integer.parseInt(str4);
			if(value1>0.5) {
				data++;
				sum=data;
			}
			else
				sum=data;        			
			if(Long.toString(sum).length()==3){
				rounded=Long.parseLong(tempStr+sum);
			}
			else if(Long.toString(sum).length()==2) {
				rounded=Long.parseLong(tempStr+"0"+sum);
			}
			else if(Long.toString(sum).length()==1) {
				rounded=Long.parseLong(tempStr+"00"+sum);
			}
			else if(Long.toString(sum).length()==4) {
				sum=(Long.parseLong(tempStr+str1)+1);
				rounded=sum;
			}	            		
		}
		else if(digitString.substring(digitString.indexOf('.') + 1, digitString.length()).length() >= 5) //More than Four digits after decimal point
		{
			
			// Example: 2.00076 gives "000" and "76"; 76 is above 50, so the sum is 1 and the
			// result is "2" + "00" + "1" = 2001.
			long sum;
			String tempStr=digitString.substring(0, digitString.indexOf('.'));        		
			String str=digitString.substring(digitString.indexOf('.') + 1, digitString.length());  
			String str1=str.substring(0,3);
			String str2=str.substring(3,5);
			if(Integer.parseInt(str2)>50){
				sum=Integer.parseInt(str1)+1;
			}
			else
				sum=Integer.parseInt(str1);
			if(Long.toString(sum).length()==3){
				rounded=Long.parseLong(tempStr+Long.toString(sum));
			}
			else if(Long.toString(sum).length()==2){
				rounded=Long.parseLong(tempStr+"0"+Long.toString(sum));
			}
			else if(Long.toString(sum).length()==1){
				rounded=Long.parseLong(tempStr+"00"+Long.toString(sum));
			}
			else if(Long.toString(sum).length()==4){
				// Carry case: 7.99951 rounds 999 up to 1000, so the result is "7999" + 1 = 8000.
				sum=(Long.parseLong(tempStr+str1)+1);
				rounded=sum;
			}	            		
		}
        return rounded;
    }    
    /*
   * Function to convert date string(assuming dd/mm/yyyy format) to a Java Date Object
   */
    public static Date parseDate(String date) {
	 	// Starts from the current moment, so hour, minute, second and millisecond keep the current
	 	// time and only year, month and day are replaced.
	 	Calendar calendar = Calendar.getInstance();
	 	// Parts are split on the first and last '/', so single-digit parts such as "5/3/2020"
	 	// parse fine. Calendar months are zero-based, hence the -1 below.
	 	int[] dateParts = new int[] { Integer.parseInt(date.substring(0, date.indexOf("/"))), Integer.parseInt(date.substring(date.indexOf("/") + 1, date.lastIndexOf('/'))), Integer.parseInt(date.substring(date.lastIndexOf('/') + 1)) };
	 	calendar.set(Calendar.YEAR, dateParts[2]);
	 	calendar.set(Calendar.MONTH, dateParts[1] - 1);
	 	calendar.set(Calendar.DATE, dateParts[0]);
	 	return calendar.getTime();
	 }
   
	 /*
    * Function to calculate the difference between two dates in the given unit
    * @ Parameters = date1, date2, unit
    * date1 and date2 are Date data type objects
    * unit letter should be expressed as "d" -> days, "m" -> months, "y" -> years
    */
	 public static int dateDifference(Date date1, Date date2, String unit) {
	 	// The millisecond difference is rounded half-up to whole days, which absorbs differing
	 	// times of day. The result is negative when date2 precedes date1.
	 	if(unit.equals("d")) {
	 		double diff;
	 		diff = (date2.getTime() - date1.getTime()) / 86400000.0;
	 		return (int)roundHalfUp(diff);
	 	} else if(unit.equals("m")) {
	 		Calendar calendar1 = Calendar.getInstance();
	 		Calendar calendar2 = Calendar.getInstance();
	 		calendar1.setTime(date1);
	 		calendar2.setTime(date2);
	 		// x and z are the months left in each year, so x - z equals month2 - month1 and days
	 		// are ignored. For example, Jan 2020 to Mar 2021 gives y = 1, x = 11, z = 9 and 14
	 		// months.
	 		int y = calendar2.get(Calendar.YEAR) - calendar1.get(Calendar.YEAR);
	 		int x = 12 - (calendar1.get(Calendar.MONTH) + 1);
	 		int z = 12 - (calendar2.get(Calendar.MONTH) + 1);
	 		if(x > z)
	 			return (y * 12) + (x - z);
	 		else if(z > x)
	 			return (y * 12) - (z - x);
	 		else
	 			return (y * 12);
	 	} else if(unit.equals("y")) {
	 		// Only the year fields are subtracted, so 31 Dec 2020 to 1 Jan 2021 counts as one
	 		// year.
	 		Calendar calendar1 = Calendar.getInstance();
	 		Calendar calendar2 = Calendar.getInstance();
	 		calendar1.setTime(date1);
	 		calendar2.setTime(date2);
	 		return (calendar2.get(Calendar.YEAR) - calendar1.get(Calendar.YEAR));
	 	} else
	 		return 0;
	 }

	 /**
	  * Month is 1-based; any value outside 1 to 12 returns 0.
	  */
	 public static int daysInMonth(int month, int year) {
	 	int daysInMonth = 0;
	 	switch(month) {
	 		case 1:
	 			daysInMonth = 31;
	 			break;
	 		case 2:
	 			if(isLeapYear(year))
	 				daysInMonth = 29;
	 			else
	 				daysInMonth = 28;
	 			break;
	 		case 3:
	 			daysInMonth = 31;
	 			break;
	 		case 4:
	 			daysInMonth = 30;
	 			break;
	 		case 5:
	 			daysInMonth = 31;
	 			break;
	 		case 6:
	 			daysInMonth = 30;
	 			break;
	 		case 7:
	 			daysInMonth = 31;
	 			break;
	 		case 8:
	 			daysInMonth = 31;
	 			break;
	 		case 9:
	 			daysInMonth = 30;
	 			break;
	 		case 10:
	 			daysInMonth = 31;
	 			break;
	 		case 11:
	 			daysInMonth = 30;
	 			break;
	 		case 12:
	 			daysInMonth = 31;
	 			break;
	 	}
	 	return daysInMonth;
	 }
	 
	 /**
	  * Gregorian rule: 2024 and 2000 are leap years, while 1900 is not.
	  */
	 public static boolean isLeapYear(int year)
     {
         if ((year % 4) == 0)
         {
             if ((year % 100) != 0)
                 return true;
             else if ((year % 400) == 0)
                 return true;
             else
                 return false;
         }
         else
             return false;
     }

     /**
      * Every result is rebuilt through parseDate, so its time of day is the current time rather
      * than the input's.
      */
     public static Date addToDate(String unit, Date date, int amount) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		long timeInMilliSeconds = date.getTime();

		if(unit.equals("d")) {
			// amount * 86400000L is computed in long, so large day counts do not overflow int.
			calendar.setTime(new Date(timeInMilliSeconds + amount * 86400000L));
			return (parseDate((Integer.toString(calendar.get(Calendar.DAY_OF_MONTH))) + "/" + (Integer.toString(calendar.get(Calendar.MONTH) + 1)) + "/" + (Integer.toString(calendar.get(Calendar.YEAR)))));
		} else if(unit.equals("m")) {
			int y = 0;

			int d = calendar.get(Calendar.DAY_OF_MONTH);
			// m is the 1-based target month, and totals above 12 carry into years: November (11)
			// plus 3 gives 14, which becomes February of the next year.
			int m = calendar.get(Calendar.MONTH) + 1 + amount;
			int y1 = calendar.get(Calendar.YEAR);
			if(m > 12) {
				while(m > 12) {
					y++;
					m = m - 12;
				}
				y1 = y1 + y;
			}
			// The day is clamped to the target month's length, so 31 Jan plus one month gives 28
			// or 29 Feb.
			int days = daysInMonth(m, y1);
			if(d > days)
				d = days;
			return (parseDate(d + "/" + m + "/" + y1));
		} else if(unit.equals("y")) {
			// When a 29 Feb start lands in a non-leap year, the default lenient Calendar rolls the
			// date to 1 Mar.
			return (parseDate((Integer.toString(calendar.get(Calendar.DAY_OF_MONTH))) + "/" + (Integer.toString(calendar.get(Calendar.MONTH) + 1)) + "/" + (Integer.toString(calendar.get(Calendar.YEAR) + amount))));
		} else
			return parseDate("");
    }

   	/**
   	 * The number argument is not used; the result is 10 raised to n, so n = 3 gives 1000.0 and n =
   	 * -2 gives 0.01.
   	 */
   	public static double powerOfTen(double number, int n) {
   		double result = 1;
   		if(n == 1)
   			return 10;
   		if(n == 0)
   			return 1;

   		if(n > 0) {
   			for(int i = 0; i < n; i++)
   				result = result * 10;
   		}

   		if(n < 0) {
   			for(int i = n; i < 0; i++)
   				result = result * 10;
   			result = 1 / result;
   		}

   		return result;
	}

   	public static double roundToDecimals(double number, int numDecimalPlaces) {
   		double pow10 = powerOfTen(10, numDecimalPlaces);
   		// intValue truncates after adding 0.5, so 2.345 at 2 places gives 234.5 + 0.5 = 235 and
   		// then 2.35. The scaled value must fit in int.
   		return (new Double(number * pow10 + 0.5).intValue() / pow10);
   	}

   	/**
   	 * Frequency names are matched exactly; any other name gives 0 months.
   	 */
   	public static int frequencyToMonths(String frequency) {
   		int months = 0;
   		if(frequency.equals("Yearly") || frequency.equals("Single"))
   			months = 12;
   		else if(frequency.equals("Half Yearly"))
   			months = 6;
   		else if(frequency.equals("Quarterly"))
   			months = 3;
   		else if(frequency.equals("Monthly") || frequency.equals("SSS"))
   			months = 1;

   		return months;
  	}
   	/**
   	 * Returns {years, months, days} between two dates given in either order; identical instants
   	 * give all zeros.
   	 */
   	public static int[] dateDifferenceParts(Date date1,Date date2){
 				
 		Calendar d1=Calendar.getInstance();
   		Calendar d2=Calendar.getInstance();
   		
   		if(date1.getTime()==date2.getTime()) {
   			int[] diffParts={0,0,0};
   			return diffParts;
   		}
   			
  		Date previousDate=null,laterDate=null;
  		if(date1.getTime()>date2.getTime()) {
  			laterDate=date1;previousDate=date2;
  		} else {
  			laterDate=date2;previousDate=date1;
  		}
  		
  		d1.setTime(laterDate);d2.setTime(previousDate);

  		// The calendar-month count drops by one when the earlier date's day is later in its month
  		// than the later date's day, unless both are month-ends. So 15 Jan to 10 Mar gives 2 and
  		// then 1, while 31 Jan to 28 Feb in a non-leap year stays 1.
  		int diffinmonths=(dateDifference(previousDate,laterDate,"m"));
  		if(d2.get(Calendar.DATE)>d1.get(Calendar.DATE) && (d2.get(Calendar.DATE)!=daysInMonth(d2.get(Calendar.MONTH)+1,d2.get( Calendar.YEAR)) || d1.get(Calendar.DATE)!=daysInMonth(d1.get(Calendar.MONTH)+1,d1.get( Calendar.YEAR)))){
  			diffinmonths--;
  		}

  		// With no whole month, years and months are zero and the days span the full interval.
  		if(diffinmonths==0) {
  			int[] diffParts={(int)(diffinmonths/12.0),diffinmonths-(((int)(diffinmonths/12.0))*12),dateDifference(previousDate,laterDate,"d")};
  			return diffParts;
  		} else  {
  			// Remaining days are counted from the earlier date moved forward by the whole months,
  			// so 15 Jan to 10 Mar 2021 moves to 15 Feb and leaves 23 days. Whole months split into
  			// years and months, so 14 months become 1 year and 2 months.
  			Date modifiedDate=addToDate("m",previousDate,diffinmonths);
  			int[] diffParts={(int)(diffinmonths/12.0),diffinmonths-(((int)(diffinmonths/12.0))*12),dateDifference(modifiedDate,laterDate,"d")};
  			return diffParts;
  		}
  			
		
   	}
 	
}
