package unnamed;

import dc.jme.lib.app.AppMIDlet;

import java.util.Calendar;
import java.util.Date;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Works out half-year period ends from the commencement, calculation, FULI and loan dates.
 */
public class LoanSchedule {

    private CalcParams policyData;
    private Date commencementDate;
    private Date calculationDate;
    private Date givenCalculationDate;
    private Date periodEnd;
    private Date limitDate;
    private Date fuliDate;
    private Date loanDate;
    private Calendar startCalendar;
    private Calendar endCalendar;
    private Calendar loanCalendar;
    private int periodCount;

    public LoanSchedule(CalcParams policyData, AppMIDlet appMidlet) {
        this.policyData = policyData;
        this.policyData.get("Name");
        this.policyData.get("Plan");
        Long.parseLong((String) this.policyData.get("Loan Amount"));
        commencementDate = (Date) this.policyData.get("Date of Commensment");
        calculationDate = (Date) this.policyData.get("Date Of Calculation");
        loanDate = (Date) this.policyData.get("Loan Date");
        fuliDate = (Date) this.policyData.get("FULI Date");
    }

    public final String generateSchedule() {
        givenCalculationDate = calculationDate;

        // A calculation date on or before the FULI date moves to the day after FULI.
        // givenCalculationDate keeps the value as it was given.
        if (givenCalculationDate.getTime() <= fuliDate.getTime()) {
            calculationDate = MedicalReportCalculator.addToDate("d", fuliDate, 1);
        }

/* Initialize calendar objects for given dates */
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        startCalendar.setTime(commencementDate);
        endCalendar.setTime(calculationDate);

/* Start from the commencement day and month in the calculation year and step back in half years */
        limitDate = calculationDate;
        // Uses the commencement day and month in the calculation year, built as a d/m/yyyy string
        // and parsed back.
        periodEnd = MedicalReportCalculator.parseDate(startCalendar.get(Calendar.DATE) + "/" + (startCalendar.get(Calendar.MONTH) + 1) + "/" + endCalendar.get(Calendar.YEAR));

        while (periodEnd.getTime() > limitDate.getTime()) {
            periodEnd = MedicalReportCalculator.addToDate("m", periodEnd, -6);
        }


/* Step forward half a year, but not past the calculation date */
        periodEnd = MedicalReportCalculator.addToDate("m", periodEnd, 6);

        // Compares against calculationDate, which may already have been moved past the FULI date.
        if (periodEnd.getTime() > calculationDate.getTime()) {
            periodEnd = MedicalReportCalculator.addToDate("m", periodEnd, -6);
        }

/* Initialize calendar objects for FULI and Loan disbursement dates */
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        loanCalendar = Calendar.getInstance();

        startCalendar.setTime(fuliDate);
        endCalendar.setTime(loanDate);

        int monthsToFuli;
/* Loan taken less than six months from the FULI date */
        if (MedicalReportCalculator.dateDifference(fuliDate, loanDate, "m") < 6) {
            /* Months from the loan month to the FULI month */
            if (startCalendar.get(Calendar.YEAR) > endCalendar.get(Calendar.YEAR)) {
                // Works across a year boundary. For example, a loan in November (month 10) with
                // FULI in February (month 1) of the next year gives 1 + 12 - 10 = 3 months.
                monthsToFuli = startCalendar.get(Calendar.MONTH) + 12 - endCalendar.get(Calendar.MONTH);
            } else {
                monthsToFuli = startCalendar.get(Calendar.MONTH) - endCalendar.get(Calendar.MONTH);
            }
/* Shift the loan date forward by those months */
            limitDate = loanDate;
            Date newLoanDate = MedicalReportCalculator.addToDate("m", loanDate, monthsToFuli);
            MedicalReportCalculator.addToDate("m", fuliDate, 13);
            loanCalendar.setTime(newLoanDate);
            /* Compare the day of month of the shifted loan date with the FULI date */
            if (loanCalendar.get(Calendar.DATE) > startCalendar.get(Calendar.DATE)) {
                startCalendar.get(Calendar.DATE);
                loanCalendar.get(Calendar.DATE);
            } else {
                startCalendar.get(Calendar.DATE);
                loanCalendar.get(Calendar.DATE);
            }

        } else {
            /* Loan taken six months or more from the FULI date */
            limitDate = MedicalReportCalculator.addToDate("m", fuliDate, -6);
            periodCount = 1;
            MedicalReportCalculator.addToDate("m", fuliDate, 7);
        }

/* Count half-year periods back from the period end */
        while (periodEnd.getTime() == fuliDate.getTime()) {
            periodCount++;
            periodEnd = MedicalReportCalculator.addToDate("m", periodEnd, -6);
        }

        return null;
    }

    public LoanSchedule() {
    }

    /**
     * Generates a scaled copy of the image using nearest-neighbour resampling.
     * A target width above 240 is limited to 240, and then a target height above 320 to 320.
     *
     * @param image
     *            The image to scale
     * @param width
     *            The target width of the scaled copy, in pixels
     * @param height
     *            The target height of the scaled copy, in pixels
     *
     * @return
     *            The scaled copy of the image
     */
    public static Image scaleImage(Image image, int width, int height)
    {
        //Get dimension of image
        int iW = image.getWidth();
        // Both clamps are applied before the no-scaling check, so a clamped size is compared with
        // the source size.
        int iH = image.getHeight();

        if (width > 240) {
            width = 240;
            // Height is limited only when the width was also limited. A height above 320 with a
            // width of 240 or less is kept.
            if (height > 320) {
                height = 320;
            }
        }

        //Return the image instantly if no scaling is required
        if (width == iW && height == iH) {
            // Returns the same instance, not a copy.
            return image;
        } else { //else create a scaled copy of the image using "nearest-neighbor"
            //create a intermediate cache thumbnail that is of width canvas width and height of input image
            Image cache = Image.createImage(width, iH);
            Graphics g = cache.getGraphics();

            // The step is 16.16 fixed point, so source sizes must stay below 32768 to avoid
            // overflow. For example, 480 wide scaled to 240 gives 2 << 16.
            int ratio = (iW << 16) / width; //calculate the delta to change X by
            // Starting half a step in samples each column near the middle of its span. Here column
            // 0 reads source column 1, then 3, and so on.
            int pos = ratio/2;

            //Resize horizontally first, one line at a time
            for (int x = 0; x < width; x++)
            {
                // Clips to a single column and draws the whole image shifted so that source column
                // (pos >> 16) lands at x.
                g.setClip(x, 0, 1, iH);
                g.drawImage(image, x - (pos >> 16), 0, Graphics.LEFT | Graphics.TOP);
                pos += ratio;
            }

            Image ret = Image.createImage(width, height);
            g = ret.getGraphics();

            ratio = (iH << 16) / height;
            pos = ratio/2;

            //Resize the intermediate cache vertically
            for (int y = 0; y < height; y++)
            {
                // Same scheme for rows: each one-pixel strip shows the cache shifted so that the
                // chosen source row lands at y.
                g.setClip(0, y, width, 1);
                g.drawImage(cache, 0, y - (pos >> 16), Graphics.LEFT | Graphics.TOP);
                pos += ratio;
            }

            return ret;
        }
    }
}
