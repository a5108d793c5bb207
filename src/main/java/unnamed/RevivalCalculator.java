/*
 * Works out the arrears, late fee and total payable to revive a lapsed policy, and returns them as
 * a text summary. calculateRevival reads its inputs from the CalcParams object and returns a
 * message instead of a summary when the policy is still within grace or outstanding too long.
 * Otherwise it takes one of two paths, depending on whether the revival date, counted back from
 * the term end, falls before the calculation date. Both paths fill instance fields such as
 * premiumsDue, remainderMonths, monthsElapsed, lastPremiumDate and rateCategory. The private
 * helpers read those fields rather than take arguments, so each helper must run after the fields
 * it reads are set. The late fee comes from factor tables chosen by rate, mode, premium count and
 * leftover months.
 */
package unnamed;

import dc.jme.lib.app.AppMIDlet;

import java.util.Calendar;
import java.util.Date;

/**
 * Each call to calculateRevival overwrites the working fields below, so an instance holds the
 * state of its latest call only. Two calls running at once on one instance would write into the
 * same fields.
 */
public final class RevivalCalculator
{
    /**
     * Source of every input. calculateRevival reads eight entries by exact key string and casts
     * them to String or Date. A value of another type makes the cast throw ClassCastException.
     */
    private CalcParams          policy;

    /**
     * Used only to append getUserName() as the final part of each summary text.
     */
    private AppMIDlet           midlet;

    /**
     * Whole years added to the commencement date to find the term end, from which the revival date
     * is counted back.
     */
    private int                 premiumPayingTerm;

    /**
     * Plan number. It selects the 15-day grace rule for four listed numbers and is searched as a
     * comma-wrapped token in the rate-category lists.
     */
    private int                 plan;

    /**
     * Amount of a single premium. Every amount is a multiple of it, and the late fee is derived
     * from it through the factor tables.
     */
    private long                premiumAmount;

    private String              name;

    /**
     * Payment mode text, compared by exact, case-sensitive equals against Yearly, Half Yearly,
     * Quarterly and Monthly. Any other spelling matches no factor table, and lookupRateFactor then
     * returns 0.0.
     */
    private String              mode;

    /**
     * Date from which premiums are counted as unpaid. Every elapsed-month count, the last counted
     * premium date and the next due date are measured from it.
     */
    private Date                fupDate;

    /**
     * Date the amounts are computed for. It is compared by getTime() with the grace end and the
     * revival date, and by day, month and year in isPremiumDueToday.
     */
    private Date                calculationDate;

    /**
     * Start date of the policy. With premiumPayingTerm it gives the term end, and it decides the
     * rate category through cut-off comparisons.
     */
    private Date                commencementDate;

    /**
     * Months between two premiums for the mode, from frequencyToMonths. It is a divisor in the
     * integer divisions, so a zero would make them throw ArithmeticException.
     */
    private int                 monthsPerPremium;

    /**
     * Term end moved back by one premium interval. Whether it lies strictly before the calculation
     * date selects which of the two branches of calculateRevival runs.
     */
    private Date                revivalDate;

    /**
     * Due date of the last premium counted in premiumsDue: fupDate with
     * monthsPerPremium*(premiumsDue-1) months added. isPremiumDueToday and the remainder-0 path of
     * computePayBeforeDate read it, so it must be set before them.
     */
    private Date                lastPremiumDate;

    /**
     * Month count with more than one meaning. In the late branch it first holds the months from
     * revival date to calculation date, used for the interest factor, then that plus the months to
     * revival. In the other branch it holds the months from fupDate. computeNextDueDate always
     * reads it as months after fupDate.
     */
    private int                 monthsElapsed;

    /**
     * Number of unpaid premiums. It is the row index into the rate-factor tables, so it must stay
     * within the filled rows of the table the mode and rate choose.
     */
    private int                 premiumsDue;

    /**
     * Months past the last whole premium interval. It is the column index into the rate-factor
     * tables and the switch in computePayBeforeDate. The late branch forces it to 0.
     */
    private int                 remainderMonths;

    /**
     * Amount charged on top of the premiums themselves. The summary's total payable is
     * premiumDueAmount plus this value.
     */
    private long                lateFee;

    /**
     * premiumAmount times premiumsDue in long arithmetic. In the not-yet-due case it is computed
     * after premiumsDue has been reduced by one.
     */
    private long                premiumDueAmount;

    /**
     * This calendar and the next two exist only to split the commencement, F.U.P. and pay-before
     * dates into day, month and year for the summary text.
     */
    private Calendar            commencementCalendar;

    private Calendar            dueSinceCalendar;

    private Calendar            payBeforeCalendar;

    /**
     * Scratch calendars shared by computeNextDueDate and isPremiumDueToday. Each of those methods
     * replaces both with fresh instances and sets them before reading, so neither reads values
     * left by the other.
     */
    private Calendar            workCalendar;

    private Calendar            compareCalendar;

    /**
     * Annual rate chosen by determineRateCategory. lookupMonthlyInterestFactor reads this field
     * rather than an argument, and only the late branch assigns it.
     */
    private double              rateCategory;

    /**
     * Gap from fupDate to calculationDate in three parts, read as years, months and days. Index 0
     * drives the five-year cut-off, and all three give the month count in the not-late branch.
     */
    private int[]               elapsedYearsMonthsDays;

    /**
     * Only stores the references. Nothing is read from policy until calculateRevival runs, so the
     * values seen are those present at that call.
     */
    public RevivalCalculator(CalcParams policy, AppMIDlet midlet)
    {
        this.policy = policy;
        this.midlet = midlet;
    }

    /**
     * Computes the late fee and revival amount of the policy.
     * 
     * @return the summary text, or a message why no calculation was made
     */
    public final String calculateRevival()
    {
        String message;
        Date graceExpiryDate;

        // fetch all parameters from the policy object
        premiumPayingTerm = Integer.parseInt((String) policy.get("PPT"));
        // Numeric inputs arrive as strings and are parsed here. A non-numeric value makes parseInt
        // or parseLong throw NumberFormatException before any check runs.
        plan = Integer.parseInt((String) policy.get("Plan"));
        premiumAmount = Long.parseLong((String) policy
                .get("Premium Amount"));
        name = (String) policy.get("Name");
        mode = (String) policy.get("Mode");
        fupDate = (Date) policy.get("F.U.P. Date");
        calculationDate = (Date) policy.get("Date Of Calculation");
        // Key strings must match those stored in policy exactly, including spelling and case, such
        // as "Date of Commensment" and "F.U.P. Date". The getTime() calls below throw
        // NullPointerException if any of these dates is null.
        commencementDate = (Date) policy.get("Date of Commensment");

        // New calendars are made on each call. They are filled with dates only just before a
        // summary is built, so the early returns leave them unset.
        commencementCalendar = Calendar.getInstance();
        dueSinceCalendar = Calendar.getInstance();
        payBeforeCalendar = Calendar.getInstance();

        // Grace end. The four listed plan numbers and Monthly mode use addToDate with unit "d" and
        // 15, while the other three named modes use unit "m" and 1. The plan test comes first, so
        // those four plans take the 15 rule whatever their mode.
        if (plan == 153 || plan == 164 || plan == 177 || plan == 190)
        {
        	graceExpiryDate = MedicalReportCalculator.addToDate("d", fupDate, 15);
        }
        else if (mode.equals("Monthly"))
        {
        	graceExpiryDate = MedicalReportCalculator.addToDate("d", fupDate, 15);
        }
        else if (mode.equals("Yearly") || mode.equals("Half Yearly") || mode.equals("Quarterly"))
        {
        	graceExpiryDate = MedicalReportCalculator.addToDate("m", fupDate, 1);
        }
        else
        {
        	graceExpiryDate = MedicalReportCalculator.parseDate("");
        }
        
        // A calculation date on or before the grace end stops here with no amounts. The comparison
        // is on millisecond times, so any time-of-day part of either Date counts.
        if (calculationDate.getTime() <= graceExpiryDate.getTime())
        {
            return ("This Policy is still within the days of grace!");
        }

        // months between two premiums for the mode
        monthsPerPremium = MedicalReportCalculator.frequencyToMonths(mode);
        
        // The five-year check just below and the whole not-late branch reuse this split, so it is
        // computed once here.
        elapsedYearsMonthsDays = MedicalReportCalculator.dateDifferenceParts(fupDate, calculationDate);

        // check whether the premium is outstanding for 5 years or more
        if (elapsedYearsMonthsDays[0] >= 5)
        {
            // The whole-year part from the F.U.P. date decides, so this return is reached at 5
            // years or more, including exactly 5 years 0 months 0 days. It applies before either
            // branch below, whether or not the revival date has passed.
            return ("Premium is outstanding for more than 5 years! " + "Revival Calculation available upto 5 years only.");
        }

        // revival date: end of the premium paying term less one premium
        // interval
        Date termEndDate = MedicalReportCalculator.addToDate("y",
                commencementDate, premiumPayingTerm);
        // The term end is the commencement date moved on by premiumPayingTerm whole years. Only its
        // day, month and year are read below.
        Calendar termEndCalendar = Calendar.getInstance();
        termEndCalendar.setTime(termEndDate);
        int yearsBack = 0;
        // The revival date is built by taking monthsPerPremium months off the term end's month by
        // hand, keeping the day as it is. Calendar.MONTH is zero-based, hence the +1. Example: a
        // term end in month 3 with monthsPerPremium 12 gives 3 - 12 = -9.
        int revivalDay = termEndCalendar.get(Calendar.DATE);
        int revivalMonth = termEndCalendar.get(Calendar.MONTH) + 1
                - monthsPerPremium;
        int revivalYear = termEndCalendar.get(Calendar.YEAR);
        // A negative month is wrapped by adding 12 and counting one year back per pass. Example:
        // -9 becomes 3 after one pass, and revivalYear drops by 1.
        if (revivalMonth < 0)
        {
            for (; revivalMonth < 0; revivalMonth += 12)
            {
                yearsBack++;
            }
            revivalYear -= yearsBack;
        }
        // A result of exactly 0 means December of the year before. Example: month 12 with
        // monthsPerPremium 12 gives 0, which becomes month 12 of the previous year, one full year
        // back.
        if (revivalMonth == 0)
        {
            revivalMonth = 12;
            revivalYear--;
        }
        // The date is rebuilt from day/month/year text with the same slash-separated, day-first
        // layout as the cut-off strings passed to parseDate elsewhere in this class. The order of
        // parts must stay as it is.
        revivalDate = MedicalReportCalculator.parseDate(revivalDay + "/"
                + revivalMonth + "/" + revivalYear);

        // Strictly before. A revival date equal to or later than the calculation date sends
        // control to the else branch.
        if (revivalDate.getTime() < calculationDate.getTime())
        {
            // compute premiums due up to the revival date
            int monthsToRevival;
            // In this branch premiums are counted only up to the revival date, not up to the
            // calculation date.
            int[] dueToRevivalParts = MedicalReportCalculator
                    .dateDifferenceParts(fupDate, revivalDate);
            // A day part above 14 rounds up to a whole month. Example: 2 years 3 months 20 days
            // gives 2*12+3+1 = 28 months, and with 10 days it would give 27.
            if (dueToRevivalParts[2] > 14)
                monthsToRevival = dueToRevivalParts[0] * 12
                        + dueToRevivalParts[1] + 1;
            else
                monthsToRevival = dueToRevivalParts[0] * 12
                        + dueToRevivalParts[1];

            // Integer division counts the full intervals, and the +1 counts the premium due at
            // fupDate itself. Example: 28 months with monthsPerPremium 12 gives 28/12+1 = 3
            // premiums.
            premiumsDue = monthsToRevival / monthsPerPremium + 1;

            // Forced to 0 so the rate-factor lookup reads column 0. It also makes
            // computePayBeforeDate take its remainder-0 path, which reads lastPremiumDate.
            remainderMonths = 0;

            // check the outstanding period as of calculation date
            int[] outstandingParts = MedicalReportCalculator
                    .dateDifferenceParts(revivalDate, calculationDate);

            // This is measured from the revival date, not from fupDate. More than 5 whole years
            // stops here.
            if (outstandingParts[0] > 5)
            {
                return ("Premium is outstanding for more than 5 years!"
                        + "Revival Calculation available upto 5 years only.");
            }

            if (outstandingParts[0] <= 5)
            {
                // Fewer than 5 whole years goes on to compute the amounts. Exactly 5 years falls
                // through to the month and day checks further down.
                if (outstandingParts[0] != 5)
                {
                    // compute months elapsed between revival date
                    // and calculation date

                    if (outstandingParts[2] > 14)
                    {
                        // Same over-14-days rounding as above. Example: 1 year 2 months 10 days
                        // gives 14 months, which must lie within 0 to 60 to index the
                        // interest-factor table.
                        monthsElapsed = outstandingParts[0] * 12
                                + outstandingParts[1] + 1;
                    }
                    else
                    {
                        monthsElapsed = outstandingParts[0] * 12
                                + outstandingParts[1];
                    }

                    // Assigned to the field before the fee statement below, because
                    // lookupMonthlyInterestFactor reads rateCategory rather than a parameter.
                    rateCategory = determineRateCategory();
                    premiumDueAmount = premiumAmount
                            * premiumsDue;
                    // The rate factor for premiumsDue in column 0 is scaled by the interest factor
                    // for the months since revival and rounded to 4 places. It is then applied to
                    // one premium, and the premiums themselves are taken off. Example at 8.0,
                    // Yearly, 3 premiums, 14 months, premium 1000: 3.2515*1.0960 = 3.563644, which
                    // is 3.5636 to 4 places. That times 1000 is 3563.6, and less 3000 it leaves
                    // 563.6 before roundHalfUp.
                    lateFee = MedicalReportCalculator.roundHalfUp(MedicalReportCalculator.roundToDecimals(
                            lookupRateFactor(rateCategory)
                                    * lookupMonthlyInterestFactor(monthsElapsed), 4)
                            * premiumAmount - premiumDueAmount);

                    // The commencement and F.U.P. dates are loaded into their calendars here only
                    // to print their day, month and year.
                    commencementCalendar
                            .setTime(commencementDate);
                    dueSinceCalendar.setTime(fupDate);
                    // Turns monthsElapsed into months after fupDate, which is what
                    // computeNextDueDate reads, so this must run before computePayBeforeDate.
                    // Example: 14 months since revival plus 28 months to revival gives 42.
                    monthsElapsed = monthsElapsed + monthsToRevival; 
                    // Set before computePayBeforeDate because, with remainderMonths at 0, that
                    // method compares this date with the calculation date. Example:
                    // monthsPerPremium 12 and 3 premiums give 12*2 = 24 months after fupDate.
                    lastPremiumDate = MedicalReportCalculator.addToDate("m", fupDate,
                            monthsPerPremium * (premiumsDue - 1));
                    payBeforeCalendar
                    		.setTime(computePayBeforeDate());
                    
                    // Calendar.MONTH is zero-based, hence each +1. The user name from the midlet
                    // is concatenated as the final part, directly after the pay-before year.
                    message = "Late Fee And Revival Caltn for " + name + "\nPlan: "
                    + plan + "\nComm. Date: "
                    + commencementCalendar.get(Calendar.DATE) + "/"
                    + (commencementCalendar.get(Calendar.MONTH) + 1)
                    + "/"
                    + commencementCalendar.get(Calendar.YEAR)
                    + "\nMode: "
                    + mode
                    + "\nPremium: "
                    + premiumAmount
                    + "\nDue Since: "
                    + dueSinceCalendar.get(Calendar.DATE)
                    + "/"
                    + (dueSinceCalendar.get(Calendar.MONTH) + 1)
                    + "/"
                    + dueSinceCalendar.get(Calendar.YEAR)
                    + "\nNo.of Premiums due: "
                    + premiumsDue
                    + "\nPremium Amt. due: "
                    + premiumDueAmount
                    + "\nLatefee: "
                    + lateFee
                    + "\nTotal Amt. Payable: "
                    + (premiumDueAmount + lateFee)
                    + "\nPay Before: "
                    + payBeforeCalendar.get(Calendar.DATE)
                    + "/"
                    + (payBeforeCalendar.get(Calendar.MONTH) + 1)
                    + "/"
                    + payBeforeCalendar.get(Calendar.YEAR)
                    + midlet.getUserName();
                    
                    return message;
                }

                // Reached only with exactly 5 whole years since the revival date. Any extra month
                // or day refuses the calculation.
                if (outstandingParts[1] > 0)
                {
                    return ("Premium is outstanding for more than 5 years!"
                            + "Revival Calculation available upto 5 years only.");
                }

                if (outstandingParts[2] > 0)
                {
                    return ("Premium is outstanding for more than 5 years!"
                            + "Revival Calculation available upto 5 years only.");
                }
            }

            // Exactly 5 years, 0 months and 0 days from the revival date ends here, returning an
            // empty string rather than a message or a summary.
            return ("");
        }
        else 
        // if revival date hasn't been exceeded
        {
            // compute premiums due
            if (elapsedYearsMonthsDays[2] > 14)
            {
                // Months from fupDate to the calculation date, rounding up when the day part
                // exceeds 14. Example: 0 years 7 months 20 days gives 8, and with 10 days it would
                // give 7.
                monthsElapsed = (elapsedYearsMonthsDays[0]) * 12
                        + elapsedYearsMonthsDays[1] + 1;
            }
            else
            {
                monthsElapsed = (elapsedYearsMonthsDays[0]) * 12
                        + elapsedYearsMonthsDays[1];
            }

            // Example: monthsPerPremium 3 and 8 months give 8/3+1 = 3 premiums due, the first at
            // fupDate itself.
            premiumsDue = monthsElapsed / monthsPerPremium + 1;
            // m - (m/k)*k equals m % k for these non-negative counts. Example: 8 months with k 3
            // leaves 2, which chooses column 2. With k 1 the remainder is always 0.
            remainderMonths = monthsElapsed
                    - (monthsElapsed / monthsPerPremium)
			* monthsPerPremium;

            // A zero remainder means the month count lands exactly on a due date, so the last
            // premium counted may not be due yet on the calculation date.
            if (remainderMonths == 0)
            {
                // Example: monthsPerPremium 3 and 6 months give 3 premiums, and the last one
                // counted falls 3*2 = 6 months after fupDate.
                lastPremiumDate = MedicalReportCalculator.addToDate("m", fupDate,
                        monthsPerPremium * (premiumsDue - 1));

                // A calculation date on the very day of the last counted premium keeps every
                // premium and is charged like the past-due case.
                if (!isPremiumDueToday())
                {
                    // The last counted date can lie after the calculation date when the
                    // over-14-days rounding pushed the month count past the real gap. That premium
                    // is then treated as not yet due.
                    if (lastPremiumDate.getTime() > calculationDate
                            .getTime())
                    {
                    	// Taking 1.0 off the row factor removes the premium not yet due, and only
                    	// premiumsDue-1 premiums are subtracted. This uses premiumsDue before the
                    	// decrement on the next line, so the order matters. Example at 8.0,
                    	// Quarterly, 3 premiums, premium 1000: (3.0600-1.0)*1000 - 2000 = 60.
                    	lateFee = MedicalReportCalculator.roundHalfUp((lookupRateFactor(determineRateCategory()) - 1.0) * premiumAmount - premiumAmount * (premiumsDue - 1));
                    	
                        // Reduced after the fee so that the printed count and premiumDueAmount
                        // cover only premiums already due.
                        premiumsDue = premiumsDue - 1;
                        premiumDueAmount = (premiumAmount)
                                * (premiumsDue);
                        
                    }
                    else 
                    {
                        // The last counted premium is already past due, so every counted premium
                        // is charged. Example with the same inputs: 3.0600*1000 - 3000 = 60.
                        premiumDueAmount = (premiumAmount)
                                * (premiumsDue);

                        lateFee = MedicalReportCalculator.roundHalfUp(lookupRateFactor(determineRateCategory()) * premiumAmount - premiumDueAmount);
                    }
                }
                else 
                {
                    // Due on the calculation date itself, so the same full charge applies as when
                    // the date has passed.
                    premiumDueAmount = (premiumAmount)
                            * (premiumsDue);

                    lateFee = MedicalReportCalculator.roundHalfUp(lookupRateFactor(determineRateCategory()) * premiumAmount - premiumDueAmount);
                }
            }
            else
            {
                // A non-zero remainder reads its column directly, and lastPremiumDate is not
                // needed on this path. Example at 8.0, Quarterly, 3 premiums, 2 extra months,
                // premium 1000: 3.1006*1000 - 3000 = 100.6 before roundHalfUp.
                premiumDueAmount = (premiumAmount)
                        * (premiumsDue);

                lateFee = MedicalReportCalculator.roundHalfUp(lookupRateFactor(determineRateCategory()) * premiumAmount - premiumDueAmount);
            }

            commencementCalendar.setTime(commencementDate);
            dueSinceCalendar.setTime(fupDate);
            // By this point every field the pay-before logic reads is set. The non-zero remainder
            // path leaves lastPremiumDate unassigned, but computePayBeforeDate does not read it on
            // that path.
            payBeforeCalendar.setTime(computePayBeforeDate());

            // Same layout as the late-branch summary. Here premiumsDue may already have been
            // reduced by one in the not-yet-due case.
            message = "Late Fee And Revival Caltn for " + name
                    + "\nPlan: " + plan + "\nComm. Date: "
                    + commencementCalendar.get(Calendar.DATE) + "/"
                    + (commencementCalendar.get(Calendar.MONTH) + 1)
                    + "/"
                    + commencementCalendar.get(Calendar.YEAR)
                    + "\nMode: " + mode + "\nPremium: "
                    + premiumAmount + "\nDue Since: "
                    + dueSinceCalendar.get(Calendar.DATE) + "/"
                    + (dueSinceCalendar.get(Calendar.MONTH) + 1)
                    + "/" + dueSinceCalendar.get(Calendar.YEAR)
                    + "\nNo.of Premiums due: " + premiumsDue
                    + "\nPremium Amt. due: " + premiumDueAmount
                    + "\nLatefee: " + lateFee
                    + "\nTotal Amt. Payable: "
                    + (premiumDueAmount + lateFee)
                    + "\nPay Before: "
                    + payBeforeCalendar.get(Calendar.DATE) + "/"
                    + (payBeforeCalendar.get(Calendar.MONTH) + 1)
                    + "/" + payBeforeCalendar.get(Calendar.YEAR)
                    + midlet.getUserName();

            return message;
        }
    }

    /**
     * Chooses the last date for payment from fields alone. When the remainder is 0, the last
     * counted premium is not due today and it lies after the calculation date, it returns the day
     * before that premium. Every other case returns computeNextDueDate, which uses fupDate and
     * monthsElapsed.
     */
    private Date computePayBeforeDate()
    {
        if (remainderMonths == 0)
        {
            // isPremiumDueToday reads lastPremiumDate, so both callers set that field before
            // reaching this path.
            if (isPremiumDueToday())
            {
                return computeNextDueDate();
            }
            else
            {
                // Example: if the last counted premium falls after the calculation date, addToDate
                // with unit "d" and -1 gives the day just before it falls due.
                if (lastPremiumDate.getTime() > calculationDate.getTime())
                    return MedicalReportCalculator.addToDate("d", lastPremiumDate, -1);
                else
                    return computeNextDueDate();
            }
        }
        else
        {
            return computeNextDueDate();
        }
    }

    /**
     * Adds monthsElapsed months to fupDate, then 13 days, and one day more when that crosses into
     * the next month from a month of more than 30 days. Example: a base date on the 20th of a
     * 31-day month gives the 2nd of the next month, then the 3rd. A base date on the 10th gives
     * the 23rd unchanged.
     */
    private Date computeNextDueDate()
    {
        // Fresh instances replace the shared scratch calendars, so nothing left by
        // isPremiumDueToday is read here.
        workCalendar = Calendar.getInstance();
        compareCalendar = Calendar.getInstance();
        Date d = MedicalReportCalculator.addToDate("m", fupDate, monthsElapsed);
        workCalendar.setTime(d);
        Date next = MedicalReportCalculator.addToDate("d", d, 13);
        compareCalendar.setTime(next);

        // Only the month numbers are compared. A crossing from December to January still differs
        // (11 against 0 before the +1), so the year end is caught as well.
        if ((workCalendar.get(Calendar.MONTH) + 1) != (compareCalendar
                .get(Calendar.MONTH) + 1))
        {
            // The month is passed 1-based, as the +1 converts from Calendar.MONTH. Only months for
            // which daysInMonth returns more than 30 get the extra day.
            if (MedicalReportCalculator.daysInMonth(
                    workCalendar.get(Calendar.MONTH) + 1,
                    workCalendar.get(Calendar.YEAR)) > 30)
            {
                next = MedicalReportCalculator.addToDate("d", next, 1);
            }
        }

        return next;
    }

    /**
     * Maps plan and commencement date to an annual rate of 8.0, 7.5 or 6.0, and any plan in none
     * of the lists gets 8.0. lookupRateFactor compares the returned literals with == and
     * lookupMonthlyInterestFactor casts them to int, so only these three values select tables.
     */
    private double determineRateCategory()
    {
        // plans always at the 8.0 rate
        String categoryA = ",10,101,102,103,104,105,106,107,108,109,110,"
                + "111,112,113,114,115,116,117,12,121,122,123,124,125,126,"
                + "128,129,131,132,133,135,136,137,140,145,147,148,149,15,"
                + "150,151,152,153,154,155,156,157,159,160,162,164,165,167,"
                + "168,169,172,173,174,177,178,179,180,181,184,185,186,187,"
                + "188,190,191,192,193,194,196,35,36,37,38,39,40,42,49,53,"
                + "54,9,,901,902,96,97,";

        // plans at the 7.5 rate if commenced before 31/12/1986
        String categoryB = ",67,73,74,75,76,77,78,79,80,81,83,84,85,86,"
                + "87,88,89,90,91,92,93,94,95,";

        // plans at the 6.0 or 7.5 rate depending on the commencement date
        String categoryC = ",1,11,14,16,17,18,19,2,20,21,22,23,24,25,26,"
                + "27,28,3,33,34,41,43,44,45,46,47,48,5,50,51,52,58,60,61,"
                + "64,66,7,8,";

        // Wrapping the plan in commas makes indexOf match whole entries only. Example: plan 5
        // searches ",5,", which is not found inside ",15," or ",50,". Each list begins and ends
        // with a comma, so its first and last entries match too.
        String searchPattern = "," + plan + ",";

        // The lists are checked in the order A, B, C, so a number present in more than one list
        // takes the first match.
        if (categoryA.indexOf(searchPattern) >= 0)
            return 8.0;
        else if (categoryB.indexOf(searchPattern) >= 0)
        {
            // Strict < on millisecond times against a parsed cut-off. A commencement before it
            // gives 7.5, and one on or after it gives 8.0.
            if (commencementDate.getTime() < MedicalReportCalculator.parseDate("31/12/1986")
                    .getTime())
                return 7.5;
            else
                return 8.0;

        }
        else if (categoryC.indexOf(searchPattern) >= 0)
        {
            // Two cut-offs, checked earliest first. Before the first gives 6.0, between the two
            // gives 7.5, and on or after the second gives 8.0.
            if (commencementDate.getTime() < MedicalReportCalculator.parseDate("15/09/1972")
                    .getTime())
                return 6.0;
            else if (commencementDate.getTime() < MedicalReportCalculator.parseDate("01/01/1987")
                    .getTime())
                return 7.5;
            else
                return 8.0;
        }
        else
            return 8.0;
    }

    /**
     * Interest factor for the given number of months, for the current rate
     * category.
     */
    private double lookupMonthlyInterestFactor(int months)
    {
        // The (int) cast truncates, so 7.5 selects the 7 branch, while 8.0 and 6.0 give 8 and 6.
        // Any other rate falls through to return 0.0.
        if ((int) rateCategory == 8)
        {
            // The table is rebuilt on every call and is indexed by months from 0 to 60; 0 months
            // adds no interest. A count outside 0 to 60 throws
            // ArrayIndexOutOfBoundsException. Example: 12 months at this rate is 1.0816.
            final double[] INTEREST_FACTOR_8 = new double[61];
            INTEREST_FACTOR_8[0] = 1.0000;
            INTEREST_FACTOR_8[1] = 1.0067;
            INTEREST_FACTOR_8[2] = 1.0133;
            INTEREST_FACTOR_8[3] = 1.0200;
            INTEREST_FACTOR_8[4] = 1.0267;
            INTEREST_FACTOR_8[5] = 1.0333;
            INTEREST_FACTOR_8[6] = 1.0400;
            INTEREST_FACTOR_8[7] = 1.0469;
            INTEREST_FACTOR_8[8] = 1.0539;
            INTEREST_FACTOR_8[9] = 1.0608;
            INTEREST_FACTOR_8[10] = 1.0677;
            INTEREST_FACTOR_8[11] = 1.0747;
            INTEREST_FACTOR_8[12] = 1.0816;
            INTEREST_FACTOR_8[13] = 1.0888;
            INTEREST_FACTOR_8[14] = 1.0960;
            INTEREST_FACTOR_8[15] = 1.1032;
            INTEREST_FACTOR_8[16] = 1.1104;
            INTEREST_FACTOR_8[17] = 1.1177;
            INTEREST_FACTOR_8[18] = 1.1249;
            INTEREST_FACTOR_8[19] = 1.1324;
            INTEREST_FACTOR_8[20] = 1.1399;
            INTEREST_FACTOR_8[21] = 1.1474;
            INTEREST_FACTOR_8[22] = 1.1549;
            INTEREST_FACTOR_8[23] = 1.1624;
            INTEREST_FACTOR_8[24] = 1.1699;
            INTEREST_FACTOR_8[25] = 1.1777;
            INTEREST_FACTOR_8[26] = 1.1855;
            INTEREST_FACTOR_8[27] = 1.1933;
            INTEREST_FACTOR_8[28] = 1.2011;
            INTEREST_FACTOR_8[29] = 1.2089;
            INTEREST_FACTOR_8[30] = 1.2167;
            INTEREST_FACTOR_8[31] = 1.2248;
            INTEREST_FACTOR_8[32] = 1.2329;
            INTEREST_FACTOR_8[33] = 1.2410;
            INTEREST_FACTOR_8[34] = 1.2491;
            INTEREST_FACTOR_8[35] = 1.2573;
            INTEREST_FACTOR_8[36] = 1.2654;
            INTEREST_FACTOR_8[37] = 1.2738;
            INTEREST_FACTOR_8[38] = 1.2823;
            INTEREST_FACTOR_8[39] = 1.2907;
            INTEREST_FACTOR_8[40] = 1.2991;
            INTEREST_FACTOR_8[41] = 1.3076;
            INTEREST_FACTOR_8[42] = 1.3160;
            INTEREST_FACTOR_8[43] = 1.3248;
            INTEREST_FACTOR_8[44] = 1.3335;
            INTEREST_FACTOR_8[45] = 1.3423;
            INTEREST_FACTOR_8[46] = 1.3511;
            INTEREST_FACTOR_8[47] = 1.3599;
            INTEREST_FACTOR_8[48] = 1.3686;
            INTEREST_FACTOR_8[49] = 1.3777;
            INTEREST_FACTOR_8[50] = 1.3868;
            INTEREST_FACTOR_8[51] = 1.3960;
            INTEREST_FACTOR_8[52] = 1.4051;
            INTEREST_FACTOR_8[53] = 1.4142;
            INTEREST_FACTOR_8[54] = 1.4233;
            INTEREST_FACTOR_8[55] = 1.4328;
            INTEREST_FACTOR_8[56] = 1.4423;
            INTEREST_FACTOR_8[57] = 1.4518;
            INTEREST_FACTOR_8[58] = 1.4613;
            INTEREST_FACTOR_8[59] = 1.4707;
            INTEREST_FACTOR_8[60] = 1.4802;
            return INTEREST_FACTOR_8[months];
        }
        else if ((int) rateCategory == 7)
        {
            // Same shape at 7.5: indexed by months 0 to 60 and rebuilt on every call, so a count
            // outside that range throws ArrayIndexOutOfBoundsException. Example: 12 months gives
            // 1.0764 and 24 months gives 1.1587.
            final double[] INTEREST_FACTOR_7_5 = new double[61];
            INTEREST_FACTOR_7_5[0] = 1.0000;
            INTEREST_FACTOR_7_5[1] = 1.0063;
            INTEREST_FACTOR_7_5[2] = 1.0125;
            INTEREST_FACTOR_7_5[3] = 1.0188;
            INTEREST_FACTOR_7_5[4] = 1.0250;
            INTEREST_FACTOR_7_5[5] = 1.0313;
            INTEREST_FACTOR_7_5[6] = 1.0375;
            INTEREST_FACTOR_7_5[7] = 1.0440;
            INTEREST_FACTOR_7_5[8] = 1.0505;
            INTEREST_FACTOR_7_5[9] = 1.0570;
            INTEREST_FACTOR_7_5[10] = 1.0634;
            INTEREST_FACTOR_7_5[11] = 1.0699;
            INTEREST_FACTOR_7_5[12] = 1.0764;
            INTEREST_FACTOR_7_5[13] = 1.0831;
            INTEREST_FACTOR_7_5[14] = 1.0899;
            INTEREST_FACTOR_7_5[15] = 1.0966;
            INTEREST_FACTOR_7_5[16] = 1.1033;
            INTEREST_FACTOR_7_5[17] = 1.1100;
            INTEREST_FACTOR_7_5[18] = 1.1168;
            INTEREST_FACTOR_7_5[19] = 1.1238;
            INTEREST_FACTOR_7_5[20] = 1.1308;
            INTEREST_FACTOR_7_5[21] = 1.1377;
            INTEREST_FACTOR_7_5[22] = 1.1447;
            INTEREST_FACTOR_7_5[23] = 1.1517;
            INTEREST_FACTOR_7_5[24] = 1.1587;
            INTEREST_FACTOR_7_5[25] = 1.1659;
            INTEREST_FACTOR_7_5[26] = 1.1732;
            INTEREST_FACTOR_7_5[27] = 1.1804;
            INTEREST_FACTOR_7_5[28] = 1.1877;
            INTEREST_FACTOR_7_5[29] = 1.1949;
            INTEREST_FACTOR_7_5[30] = 1.2022;
            INTEREST_FACTOR_7_5[31] = 1.2097;
            INTEREST_FACTOR_7_5[32] = 1.2172;
            INTEREST_FACTOR_7_5[33] = 1.2247;
            INTEREST_FACTOR_7_5[34] = 1.2323;
            INTEREST_FACTOR_7_5[35] = 1.2398;
            INTEREST_FACTOR_7_5[36] = 1.2473;
            INTEREST_FACTOR_7_5[37] = 1.2551;
            INTEREST_FACTOR_7_5[38] = 1.2629;
            INTEREST_FACTOR_7_5[39] = 1.2707;
            INTEREST_FACTOR_7_5[40] = 1.2785;
            INTEREST_FACTOR_7_5[41] = 1.2863;
            INTEREST_FACTOR_7_5[42] = 1.2941;
            INTEREST_FACTOR_7_5[43] = 1.3022;
            INTEREST_FACTOR_7_5[44] = 1.3103;
            INTEREST_FACTOR_7_5[45] = 1.3184;
            INTEREST_FACTOR_7_5[46] = 1.3265;
            INTEREST_FACTOR_7_5[47] = 1.3345;
            INTEREST_FACTOR_7_5[48] = 1.3426;
            INTEREST_FACTOR_7_5[49] = 1.3510;
            INTEREST_FACTOR_7_5[50] = 1.3594;
            INTEREST_FACTOR_7_5[51] = 1.3678;
            INTEREST_FACTOR_7_5[52] = 1.3762;
            INTEREST_FACTOR_7_5[53] = 1.3846;
            INTEREST_FACTOR_7_5[54] = 1.3929;
            INTEREST_FACTOR_7_5[55] = 1.4016;
            INTEREST_FACTOR_7_5[56] = 1.4103;
            INTEREST_FACTOR_7_5[57] = 1.4190;
            INTEREST_FACTOR_7_5[58] = 1.4277;
            INTEREST_FACTOR_7_5[59] = 1.4364;
            INTEREST_FACTOR_7_5[60] = 1.4451;
            return INTEREST_FACTOR_7_5[months];
        }
        else if ((int) rateCategory == 6)
        {
            // Same shape at 6.0, indexed by months 0 to 60. Example: 12 months gives 1.0609 and 60
            // months gives 1.3439.
            final double[] INTEREST_FACTOR_6 = new double[61];
            INTEREST_FACTOR_6[0] = 1.0000;
            INTEREST_FACTOR_6[1] = 1.0050;
            INTEREST_FACTOR_6[2] = 1.0100;
            INTEREST_FACTOR_6[3] = 1.0150;
            INTEREST_FACTOR_6[4] = 1.0200;
            INTEREST_FACTOR_6[5] = 1.0250;
            INTEREST_FACTOR_6[6] = 1.0300;
            INTEREST_FACTOR_6[7] = 1.0352;
            INTEREST_FACTOR_6[8] = 1.0403;
            INTEREST_FACTOR_6[9] = 1.0455;
            INTEREST_FACTOR_6[10] = 1.0506;
            INTEREST_FACTOR_6[11] = 1.0558;
            INTEREST_FACTOR_6[12] = 1.0609;
            INTEREST_FACTOR_6[13] = 1.0662;
            INTEREST_FACTOR_6[14] = 1.0715;
            INTEREST_FACTOR_6[15] = 1.0768;
            INTEREST_FACTOR_6[16] = 1.0821;
            INTEREST_FACTOR_6[17] = 1.0874;
            INTEREST_FACTOR_6[18] = 1.0927;
            INTEREST_FACTOR_6[19] = 1.0982;
            INTEREST_FACTOR_6[20] = 1.1036;
            INTEREST_FACTOR_6[21] = 1.1091;
            INTEREST_FACTOR_6[22] = 1.1146;
            INTEREST_FACTOR_6[23] = 1.1200;
            INTEREST_FACTOR_6[24] = 1.1255;
            INTEREST_FACTOR_6[25] = 1.1311;
            INTEREST_FACTOR_6[26] = 1.1368;
            INTEREST_FACTOR_6[27] = 1.1424;
            INTEREST_FACTOR_6[28] = 1.1480;
            INTEREST_FACTOR_6[29] = 1.1536;
            INTEREST_FACTOR_6[30] = 1.1593;
            INTEREST_FACTOR_6[31] = 1.1651;
            INTEREST_FACTOR_6[32] = 1.1709;
            INTEREST_FACTOR_6[33] = 1.1767;
            INTEREST_FACTOR_6[34] = 1.1825;
            INTEREST_FACTOR_6[35] = 1.1883;
            INTEREST_FACTOR_6[36] = 1.1941;
            INTEREST_FACTOR_6[37] = 1.2001;
            INTEREST_FACTOR_6[38] = 1.2060;
            INTEREST_FACTOR_6[39] = 1.2120;
            INTEREST_FACTOR_6[40] = 1.2180;
            INTEREST_FACTOR_6[41] = 1.2240;
            INTEREST_FACTOR_6[42] = 1.2299;
            INTEREST_FACTOR_6[43] = 1.2360;
            INTEREST_FACTOR_6[44] = 1.2422;
            INTEREST_FACTOR_6[45] = 1.2483;
            INTEREST_FACTOR_6[46] = 1.2545;
            INTEREST_FACTOR_6[47] = 1.2606;
            INTEREST_FACTOR_6[48] = 1.2668;
            INTEREST_FACTOR_6[49] = 1.2731;
            INTEREST_FACTOR_6[50] = 1.2795;
            INTEREST_FACTOR_6[51] = 1.2858;
            INTEREST_FACTOR_6[52] = 1.2921;
            INTEREST_FACTOR_6[53] = 1.2985;
            INTEREST_FACTOR_6[54] = 1.3048;
            INTEREST_FACTOR_6[55] = 1.3113;
            INTEREST_FACTOR_6[56] = 1.3178;
            INTEREST_FACTOR_6[57] = 1.3244;
            INTEREST_FACTOR_6[58] = 1.3309;
            INTEREST_FACTOR_6[59] = 1.3374;
            INTEREST_FACTOR_6[60] = 1.3439;
            return INTEREST_FACTOR_6[months];
        }

        // Reached when the truncated rate is none of 8, 7 or 6, so the factor from this method is
        // then 0.
        return 0.0;
    }

    /**
     * Only the rate comes from the argument. The table comes from the mode field, the row from
     * premiumsDue and the column from remainderMonths, so all three fields must be set before
     * calling. All twelve arrays are allocated on every call, but only the one chosen is filled.
     * Unfilled cells hold Java's default 0.0, and an index beyond an array's size throws
     * ArrayIndexOutOfBoundsException.
     */
    private double lookupRateFactor(double ratePercent)
    {
        // Rate Factor table below for 8% p.a. rate
        final double[][] REVIVAL_RATE_FACTOR_8_YEARLY = new double[60][60];
        final double[][] REVIVAL_RATE_FACTOR_8_HALFY = new double[61][61];
        final double[][] REVIVAL_RATE_FACTOR_8_QTLY = new double[61][61];
        final double[][] REVIVAL_RATE_FACTOR_8_MTLY = new double[62][61];

        // Rate Factor table below for 7.5% p.a. rate
        final double[][] REVIVAL_RATE_FACTOR_7_5_YEARLY = new double[60][60];
        final double[][] REVIVAL_RATE_FACTOR_7_5_HALFY = new double[61][61];
        final double[][] REVIVAL_RATE_FACTOR_7_5_QTLY = new double[61][61];
        final double[][] REVIVAL_RATE_FACTOR_7_5_MTLY = new double[121][121];

        // Rate Factor table below for 6% p.a. rate
        final double[][] REVIVAL_RATE_FACTOR_6_YEARLY = new double[60][60];
        final double[][] REVIVAL_RATE_FACTOR_6_HALFY = new double[61][61];
        final double[][] REVIVAL_RATE_FACTOR_6_QTLY = new double[61][61];
        final double[][] REVIVAL_RATE_FACTOR_6_MTLY = new double[121][121];

        // Exact double equality holds here because determineRateCategory returns these same
        // literals.
        if (ratePercent == 8.0)
        {
            // Rows count premiums due, and columns count months past the last whole interval.
            // Example: 2 premiums plus 3 months at 8.0 Yearly reads 2.1233, so a 1000 premium
            // gives 2123.3 - 2000 = 123.3 before roundHalfUp.
            if (mode.equals("Yearly"))
            {
                // premiums due in one year
                REVIVAL_RATE_FACTOR_8_YEARLY[1][0] = 1.0000; // no extra month
                REVIVAL_RATE_FACTOR_8_YEARLY[1][1] = 1.0067; // for one
                // month
                REVIVAL_RATE_FACTOR_8_YEARLY[1][2] = 1.0134; // for two
                // months
                REVIVAL_RATE_FACTOR_8_YEARLY[1][3] = 1.0200; // and so on
                REVIVAL_RATE_FACTOR_8_YEARLY[1][4] = 1.0267;
                REVIVAL_RATE_FACTOR_8_YEARLY[1][5] = 1.0334;
                REVIVAL_RATE_FACTOR_8_YEARLY[1][6] = 1.0400;
                REVIVAL_RATE_FACTOR_8_YEARLY[1][7] = 1.0470;
                REVIVAL_RATE_FACTOR_8_YEARLY[1][8] = 1.0539;
                REVIVAL_RATE_FACTOR_8_YEARLY[1][9] = 1.0608;
                REVIVAL_RATE_FACTOR_8_YEARLY[1][10] = 1.0678;
                REVIVAL_RATE_FACTOR_8_YEARLY[1][11] = 1.0747;

                // premiums due in two years
                REVIVAL_RATE_FACTOR_8_YEARLY[2][0] = 2.0816;
                REVIVAL_RATE_FACTOR_8_YEARLY[2][1] = 2.0955;
                REVIVAL_RATE_FACTOR_8_YEARLY[2][2] = 2.1094;
                REVIVAL_RATE_FACTOR_8_YEARLY[2][3] = 2.1233;
                REVIVAL_RATE_FACTOR_8_YEARLY[2][4] = 2.1372;
                REVIVAL_RATE_FACTOR_8_YEARLY[2][5] = 2.1510;
                REVIVAL_RATE_FACTOR_8_YEARLY[2][6] = 2.1649;
                REVIVAL_RATE_FACTOR_8_YEARLY[2][7] = 2.1793;
                REVIVAL_RATE_FACTOR_8_YEARLY[2][8] = 2.1938;
                REVIVAL_RATE_FACTOR_8_YEARLY[2][9] = 2.2082;
                REVIVAL_RATE_FACTOR_8_YEARLY[2][10] = 2.2226;
                REVIVAL_RATE_FACTOR_8_YEARLY[2][11] = 2.2371;

                // premiums due in three years
                REVIVAL_RATE_FACTOR_8_YEARLY[3][0] = 3.2515;
                REVIVAL_RATE_FACTOR_8_YEARLY[3][1] = 3.2732;
                REVIVAL_RATE_FACTOR_8_YEARLY[3][2] = 3.2949;
                REVIVAL_RATE_FACTOR_8_YEARLY[3][3] = 3.3165;
                REVIVAL_RATE_FACTOR_8_YEARLY[3][4] = 3.3382;
                REVIVAL_RATE_FACTOR_8_YEARLY[3][5] = 3.3599;
                REVIVAL_RATE_FACTOR_8_YEARLY[3][6] = 3.3816;
                REVIVAL_RATE_FACTOR_8_YEARLY[3][7] = 3.4041;
                REVIVAL_RATE_FACTOR_8_YEARLY[3][8] = 3.4267;
                REVIVAL_RATE_FACTOR_8_YEARLY[3][9] = 3.4492;
                REVIVAL_RATE_FACTOR_8_YEARLY[3][10] = 3.4717;
                REVIVAL_RATE_FACTOR_8_YEARLY[3][11] = 3.4943;

                // premiums due in four years
                REVIVAL_RATE_FACTOR_8_YEARLY[4][0] = 4.5168;
                REVIVAL_RATE_FACTOR_8_YEARLY[4][1] = 4.5469;
                REVIVAL_RATE_FACTOR_8_YEARLY[4][2] = 4.5771;
                REVIVAL_RATE_FACTOR_8_YEARLY[4][3] = 4.6072;
                REVIVAL_RATE_FACTOR_8_YEARLY[4][4] = 4.6373;
                REVIVAL_RATE_FACTOR_8_YEARLY[4][5] = 4.6674;
                REVIVAL_RATE_FACTOR_8_YEARLY[4][6] = 4.6975;
                REVIVAL_RATE_FACTOR_8_YEARLY[4][7] = 4.7288;
                REVIVAL_RATE_FACTOR_8_YEARLY[4][8] = 4.7601;
                REVIVAL_RATE_FACTOR_8_YEARLY[4][9] = 4.7914;
                REVIVAL_RATE_FACTOR_8_YEARLY[4][10] = 4.8228;
                REVIVAL_RATE_FACTOR_8_YEARLY[4][11] = 4.8541;

                // premiums due in five years
                REVIVAL_RATE_FACTOR_8_YEARLY[5][0] = 5.8854;
                REVIVAL_RATE_FACTOR_8_YEARLY[5][1] = 5.9246;
                REVIVAL_RATE_FACTOR_8_YEARLY[5][2] = 5.9639;
                REVIVAL_RATE_FACTOR_8_YEARLY[5][3] = 6.0031;
                REVIVAL_RATE_FACTOR_8_YEARLY[5][4] = 6.0423;
                REVIVAL_RATE_FACTOR_8_YEARLY[5][5] = 6.0816;
                REVIVAL_RATE_FACTOR_8_YEARLY[5][6] = 6.1208;
                REVIVAL_RATE_FACTOR_8_YEARLY[5][7] = 6.1616;
                REVIVAL_RATE_FACTOR_8_YEARLY[5][8] = 6.2024;
                REVIVAL_RATE_FACTOR_8_YEARLY[5][9] = 6.2432;
                REVIVAL_RATE_FACTOR_8_YEARLY[5][10] = 6.2840;
                REVIVAL_RATE_FACTOR_8_YEARLY[5][11] = 6.3248;
                REVIVAL_RATE_FACTOR_8_YEARLY[6][0] = 7.3656;

                // Rows 1 to 5 fill columns 0 to 11, and row 6, reached when the months round up
                // to 60, fills column 0.
                return REVIVAL_RATE_FACTOR_8_YEARLY[premiumsDue][remainderMonths];
            }
            else if (mode.equals("Half Yearly"))
            {
                // premiums due in one half year
                REVIVAL_RATE_FACTOR_8_HALFY[1][0] = 1.0000; // no extra month
                // Half-yearly rows run from 1 to 11 premiums and columns from 0 to 5 extra months.
                // Example: 4 premiums plus 2 months reads 4.3031.
                REVIVAL_RATE_FACTOR_8_HALFY[1][1] = 1.0067; // for one
                // month
                REVIVAL_RATE_FACTOR_8_HALFY[1][2] = 1.0134; // for two
                // months
                REVIVAL_RATE_FACTOR_8_HALFY[1][3] = 1.0200; // and so on
                REVIVAL_RATE_FACTOR_8_HALFY[1][4] = 1.0267;
                REVIVAL_RATE_FACTOR_8_HALFY[1][5] = 1.0334;

                // premiums due in two half years
                REVIVAL_RATE_FACTOR_8_HALFY[2][0] = 2.0400;
                REVIVAL_RATE_FACTOR_8_HALFY[2][1] = 2.0536;
                REVIVAL_RATE_FACTOR_8_HALFY[2][2] = 2.0672;
                REVIVAL_RATE_FACTOR_8_HALFY[2][3] = 2.0809;
                REVIVAL_RATE_FACTOR_8_HALFY[2][4] = 2.0944;
                REVIVAL_RATE_FACTOR_8_HALFY[2][5] = 2.1080;

                // premiums due in three half years
                REVIVAL_RATE_FACTOR_8_HALFY[3][0] = 3.1216;
                REVIVAL_RATE_FACTOR_8_HALFY[3][1] = 3.1425;
                REVIVAL_RATE_FACTOR_8_HALFY[3][2] = 3.1633;
                REVIVAL_RATE_FACTOR_8_HALFY[3][3] = 3.1841;
                REVIVAL_RATE_FACTOR_8_HALFY[3][4] = 3.2049;
                REVIVAL_RATE_FACTOR_8_HALFY[3][5] = 3.2257;

                // premiums due in four half years
                REVIVAL_RATE_FACTOR_8_HALFY[4][0] = 4.2465;
                REVIVAL_RATE_FACTOR_8_HALFY[4][1] = 4.2748;
                REVIVAL_RATE_FACTOR_8_HALFY[4][2] = 4.3031;
                REVIVAL_RATE_FACTOR_8_HALFY[4][3] = 4.3314;
                REVIVAL_RATE_FACTOR_8_HALFY[4][4] = 4.3598;
                REVIVAL_RATE_FACTOR_8_HALFY[4][5] = 4.3881;

                // premiums due in five half years
                REVIVAL_RATE_FACTOR_8_HALFY[5][0] = 5.4164;
                REVIVAL_RATE_FACTOR_8_HALFY[5][1] = 5.4525;
                REVIVAL_RATE_FACTOR_8_HALFY[5][2] = 5.4886;
                REVIVAL_RATE_FACTOR_8_HALFY[5][3] = 5.5247;
                REVIVAL_RATE_FACTOR_8_HALFY[5][4] = 5.5608;
                REVIVAL_RATE_FACTOR_8_HALFY[5][5] = 5.5969;

                // premiums due in six half years
                REVIVAL_RATE_FACTOR_8_HALFY[6][0] = 6.6330;
                REVIVAL_RATE_FACTOR_8_HALFY[6][1] = 6.6772;
                REVIVAL_RATE_FACTOR_8_HALFY[6][2] = 6.7215;
                REVIVAL_RATE_FACTOR_8_HALFY[6][3] = 6.7657;
                REVIVAL_RATE_FACTOR_8_HALFY[6][4] = 6.8099;
                REVIVAL_RATE_FACTOR_8_HALFY[6][5] = 6.8541;

                // premiums due in seven half years
                REVIVAL_RATE_FACTOR_8_HALFY[7][0] = 7.8983;
                REVIVAL_RATE_FACTOR_8_HALFY[7][1] = 7.9510;
                REVIVAL_RATE_FACTOR_8_HALFY[7][2] = 8.0037;
                REVIVAL_RATE_FACTOR_8_HALFY[7][3] = 8.0563;
                REVIVAL_RATE_FACTOR_8_HALFY[7][4] = 8.1090;
                REVIVAL_RATE_FACTOR_8_HALFY[7][5] = 8.1616;

                // premiums due in eight half years
                REVIVAL_RATE_FACTOR_8_HALFY[8][0] = 9.2143;
                REVIVAL_RATE_FACTOR_8_HALFY[8][1] = 9.2757;
                REVIVAL_RATE_FACTOR_8_HALFY[8][2] = 9.3371;
                REVIVAL_RATE_FACTOR_8_HALFY[8][3] = 9.3986;
                REVIVAL_RATE_FACTOR_8_HALFY[8][4] = 9.4600;
                REVIVAL_RATE_FACTOR_8_HALFY[8][5] = 9.5214;

                // premiums due in nine half years
                REVIVAL_RATE_FACTOR_8_HALFY[9][0] = 10.5828;
                REVIVAL_RATE_FACTOR_8_HALFY[9][1] = 10.6534;
                REVIVAL_RATE_FACTOR_8_HALFY[9][2] = 10.7239;
                REVIVAL_RATE_FACTOR_8_HALFY[9][3] = 10.7945;
                REVIVAL_RATE_FACTOR_8_HALFY[9][4] = 10.8651;
                REVIVAL_RATE_FACTOR_8_HALFY[9][5] = 10.9356;

                // premiums due in ten half years
                REVIVAL_RATE_FACTOR_8_HALFY[10][0] = 12.0062;
                REVIVAL_RATE_FACTOR_8_HALFY[10][1] = 12.0862;
                REVIVAL_RATE_FACTOR_8_HALFY[10][2] = 12.1662;
                REVIVAL_RATE_FACTOR_8_HALFY[10][3] = 12.2463;
                REVIVAL_RATE_FACTOR_8_HALFY[10][4] = 12.3263;
                REVIVAL_RATE_FACTOR_8_HALFY[10][5] = 12.4064;
                REVIVAL_RATE_FACTOR_8_HALFY[11][0] = 13.4864;

                // Rows 1 to 10 fill columns 0 to 5, and row 11, reached when the months round up
                // to 60, fills column 0.
                return REVIVAL_RATE_FACTOR_8_HALFY[premiumsDue][remainderMonths];
            }
            else if (mode.equals("Quarterly"))
            {
                // premiums due in one quarter
                REVIVAL_RATE_FACTOR_8_QTLY[1][0] = 1.0000; // no extra month
                // Quarterly rows run from 1 to 21 premiums and columns from 0 to 2 extra months.
                // Example: 10 premiums plus 1 month reads 11.0132.
                REVIVAL_RATE_FACTOR_8_QTLY[1][1] = 1.0067; // for one month
                REVIVAL_RATE_FACTOR_8_QTLY[1][2] = 1.0134; // for two months

                // premiums due in two quarters
                REVIVAL_RATE_FACTOR_8_QTLY[2][0] = 2.0200;
                REVIVAL_RATE_FACTOR_8_QTLY[2][1] = 2.0334;
                REVIVAL_RATE_FACTOR_8_QTLY[2][2] = 2.0467;

                // premiums due in three quarters
                REVIVAL_RATE_FACTOR_8_QTLY[3][0] = 3.0600;
                REVIVAL_RATE_FACTOR_8_QTLY[3][1] = 3.0803;
                REVIVAL_RATE_FACTOR_8_QTLY[3][2] = 3.1006;

                // premiums due in four quarters
                REVIVAL_RATE_FACTOR_8_QTLY[4][0] = 4.1209;
                REVIVAL_RATE_FACTOR_8_QTLY[4][1] = 4.1480;
                REVIVAL_RATE_FACTOR_8_QTLY[4][2] = 4.1752;

                // premiums due in five quarters
                REVIVAL_RATE_FACTOR_8_QTLY[5][0] = 5.2024;
                REVIVAL_RATE_FACTOR_8_QTLY[5][1] = 5.2369;
                REVIVAL_RATE_FACTOR_8_QTLY[5][2] = 5.2713;

                // premiums due in six quarters
                REVIVAL_RATE_FACTOR_8_QTLY[6][0] = 6.3057;
                REVIVAL_RATE_FACTOR_8_QTLY[6][1] = 6.3473;
                REVIVAL_RATE_FACTOR_8_QTLY[6][2] = 6.3889;

                // premiums due in seven quarters
                REVIVAL_RATE_FACTOR_8_QTLY[7][0] = 7.4305;
                REVIVAL_RATE_FACTOR_8_QTLY[7][1] = 7.4797;
                REVIVAL_RATE_FACTOR_8_QTLY[7][2] = 7.5288;

                // premiums due in eight quarters
                REVIVAL_RATE_FACTOR_8_QTLY[8][0] = 8.5779;
                REVIVAL_RATE_FACTOR_8_QTLY[8][1] = 8.6345;
                REVIVAL_RATE_FACTOR_8_QTLY[8][2] = 8.6911;

                // premiums due in nine quarters
                REVIVAL_RATE_FACTOR_8_QTLY[9][0] = 9.7478;
                REVIVAL_RATE_FACTOR_8_QTLY[9][1] = 9.8122;
                REVIVAL_RATE_FACTOR_8_QTLY[9][2] = 9.8766;

                // premiums due in ten quarters
                REVIVAL_RATE_FACTOR_8_QTLY[10][0] = 10.9410;
                REVIVAL_RATE_FACTOR_8_QTLY[10][1] = 11.0132;
                REVIVAL_RATE_FACTOR_8_QTLY[10][2] = 11.0855;

                // premiums due in eleven quarters
                REVIVAL_RATE_FACTOR_8_QTLY[11][0] = 12.1577;
                REVIVAL_RATE_FACTOR_8_QTLY[11][1] = 12.2380;
                REVIVAL_RATE_FACTOR_8_QTLY[11][2] = 12.3183;

                // premiums due in twelve quarters
                REVIVAL_RATE_FACTOR_8_QTLY[12][0] = 13.3987;
                REVIVAL_RATE_FACTOR_8_QTLY[12][1] = 13.4871;
                REVIVAL_RATE_FACTOR_8_QTLY[12][2] = 13.5755;

                // premiums due in thirteen quarters
                REVIVAL_RATE_FACTOR_8_QTLY[13][0] = 14.6640;
                REVIVAL_RATE_FACTOR_8_QTLY[13][1] = 14.7609;
                REVIVAL_RATE_FACTOR_8_QTLY[13][2] = 14.8577;

                // premiums due in fourteen quarters
                REVIVAL_RATE_FACTOR_8_QTLY[14][0] = 15.9546;
                REVIVAL_RATE_FACTOR_8_QTLY[14][1] = 16.0599;
                REVIVAL_RATE_FACTOR_8_QTLY[14][2] = 16.1652;

                // premiums due in fifteen quarters
                REVIVAL_RATE_FACTOR_8_QTLY[15][0] = 17.2705;
                REVIVAL_RATE_FACTOR_8_QTLY[15][1] = 17.3846;
                REVIVAL_RATE_FACTOR_8_QTLY[15][2] = 17.4987;

                // premiums due in sixteen quarters
                REVIVAL_RATE_FACTOR_8_QTLY[16][0] = 18.6128;
                REVIVAL_RATE_FACTOR_8_QTLY[16][1] = 18.7356;
                REVIVAL_RATE_FACTOR_8_QTLY[16][2] = 18.8585;

                // premiums due in seventeen quarters
                REVIVAL_RATE_FACTOR_8_QTLY[17][0] = 19.9814;
                REVIVAL_RATE_FACTOR_8_QTLY[17][1] = 20.1133;
                REVIVAL_RATE_FACTOR_8_QTLY[17][2] = 20.2453;

                // premiums due in eighteen quarters
                REVIVAL_RATE_FACTOR_8_QTLY[18][0] = 21.3773;
                REVIVAL_RATE_FACTOR_8_QTLY[18][1] = 21.5184;
                REVIVAL_RATE_FACTOR_8_QTLY[18][2] = 21.6595;

                // premiums due in nineteen quarters
                REVIVAL_RATE_FACTOR_8_QTLY[19][0] = 22.8006;
                REVIVAL_RATE_FACTOR_8_QTLY[19][1] = 22.9512;
                REVIVAL_RATE_FACTOR_8_QTLY[19][2] = 23.1018;

                // premiums due in twenty quarters
                REVIVAL_RATE_FACTOR_8_QTLY[20][0] = 24.2524;
                REVIVAL_RATE_FACTOR_8_QTLY[20][1] = 24.4125;
                REVIVAL_RATE_FACTOR_8_QTLY[20][2] = 24.5725;
                REVIVAL_RATE_FACTOR_8_QTLY[21][0] = 25.7326;

                // Rows 1 to 20 fill columns 0 to 2, and row 21, reached when the months round up
                // to 60, fills column 0.
                return REVIVAL_RATE_FACTOR_8_QTLY[premiumsDue][remainderMonths];
            }
            else if (mode.equals("Monthly"))
            {
                // Monthly fills column 0 only, because the remainder is 0 when monthsPerPremium is
                // 1, and the row is the premium count. Example: 12 premiums reads 12.4441, so with
                // a premium of 100 the fee is 1244.41 - 1200 = 44.41 before roundHalfUp.
                REVIVAL_RATE_FACTOR_8_MTLY[1][0] = 1.0000;
                REVIVAL_RATE_FACTOR_8_MTLY[2][0] = 2.0067;
                REVIVAL_RATE_FACTOR_8_MTLY[3][0] = 3.0200;
                REVIVAL_RATE_FACTOR_8_MTLY[4][0] = 4.0400;
                REVIVAL_RATE_FACTOR_8_MTLY[5][0] = 5.0667;
                REVIVAL_RATE_FACTOR_8_MTLY[6][0] = 6.1000;
                REVIVAL_RATE_FACTOR_8_MTLY[7][0] = 7.1400;
                REVIVAL_RATE_FACTOR_8_MTLY[8][0] = 8.1870;
                REVIVAL_RATE_FACTOR_8_MTLY[9][0] = 9.2408;
                REVIVAL_RATE_FACTOR_8_MTLY[10][0] = 10.3016;
                REVIVAL_RATE_FACTOR_8_MTLY[11][0] = 11.3694;
                REVIVAL_RATE_FACTOR_8_MTLY[12][0] = 12.4441;
                REVIVAL_RATE_FACTOR_8_MTLY[13][0] = 13.5257;
                REVIVAL_RATE_FACTOR_8_MTLY[14][0] = 14.6145;
                REVIVAL_RATE_FACTOR_8_MTLY[15][0] = 15.7105;
                REVIVAL_RATE_FACTOR_8_MTLY[16][0] = 16.8137;
                REVIVAL_RATE_FACTOR_8_MTLY[17][0] = 17.9242;
                REVIVAL_RATE_FACTOR_8_MTLY[18][0] = 19.0418;
                REVIVAL_RATE_FACTOR_8_MTLY[19][0] = 20.1667;
                REVIVAL_RATE_FACTOR_8_MTLY[20][0] = 21.2990;
                REVIVAL_RATE_FACTOR_8_MTLY[21][0] = 22.4389;
                REVIVAL_RATE_FACTOR_8_MTLY[22][0] = 23.5863;
                REVIVAL_RATE_FACTOR_8_MTLY[23][0] = 24.7411;
                REVIVAL_RATE_FACTOR_8_MTLY[24][0] = 25.9035;
                REVIVAL_RATE_FACTOR_8_MTLY[25][0] = 27.0733;
                REVIVAL_RATE_FACTOR_8_MTLY[26][0] = 28.2510;
                REVIVAL_RATE_FACTOR_8_MTLY[27][0] = 29.4365;
                REVIVAL_RATE_FACTOR_8_MTLY[28][0] = 30.6297;
                REVIVAL_RATE_FACTOR_8_MTLY[29][0] = 31.8308;
                REVIVAL_RATE_FACTOR_8_MTLY[30][0] = 33.0396;
                REVIVAL_RATE_FACTOR_8_MTLY[31][0] = 34.2563;
                REVIVAL_RATE_FACTOR_8_MTLY[32][0] = 35.4810;
                REVIVAL_RATE_FACTOR_8_MTLY[33][0] = 36.7139;
                REVIVAL_RATE_FACTOR_8_MTLY[34][0] = 37.9549;
                REVIVAL_RATE_FACTOR_8_MTLY[35][0] = 39.2040;
                REVIVAL_RATE_FACTOR_8_MTLY[36][0] = 40.4612;
                REVIVAL_RATE_FACTOR_8_MTLY[37][0] = 41.7265;
                REVIVAL_RATE_FACTOR_8_MTLY[38][0] = 43.0003;
                REVIVAL_RATE_FACTOR_8_MTLY[39][0] = 44.2825;
                REVIVAL_RATE_FACTOR_8_MTLY[40][0] = 45.5731;
                REVIVAL_RATE_FACTOR_8_MTLY[41][0] = 46.8722;
                REVIVAL_RATE_FACTOR_8_MTLY[42][0] = 48.1796;
                REVIVAL_RATE_FACTOR_8_MTLY[43][0] = 49.4956;
                REVIVAL_RATE_FACTOR_8_MTLY[44][0] = 50.8203;
                REVIVAL_RATE_FACTOR_8_MTLY[45][0] = 52.1538;
                REVIVAL_RATE_FACTOR_8_MTLY[46][0] = 53.4960;
                REVIVAL_RATE_FACTOR_8_MTLY[47][0] = 54.8470;
                REVIVAL_RATE_FACTOR_8_MTLY[48][0] = 56.2068;
                REVIVAL_RATE_FACTOR_8_MTLY[49][0] = 57.5754;
                REVIVAL_RATE_FACTOR_8_MTLY[50][0] = 58.9531;
                REVIVAL_RATE_FACTOR_8_MTLY[51][0] = 60.3399;
                REVIVAL_RATE_FACTOR_8_MTLY[52][0] = 61.7359;
                REVIVAL_RATE_FACTOR_8_MTLY[53][0] = 63.1409;
                REVIVAL_RATE_FACTOR_8_MTLY[54][0] = 64.5551;
                REVIVAL_RATE_FACTOR_8_MTLY[55][0] = 65.9784;
                REVIVAL_RATE_FACTOR_8_MTLY[56][0] = 67.4112;
                REVIVAL_RATE_FACTOR_8_MTLY[57][0] = 68.8535;
                REVIVAL_RATE_FACTOR_8_MTLY[58][0] = 70.3053;
                REVIVAL_RATE_FACTOR_8_MTLY[59][0] = 71.7665;
                REVIVAL_RATE_FACTOR_8_MTLY[60][0] = 73.2373;
                REVIVAL_RATE_FACTOR_8_MTLY[61][0] = 74.7175;

                // Only rows 1 to 61 of column 0 are filled.
                return REVIVAL_RATE_FACTOR_8_MTLY[premiumsDue][remainderMonths];
            }

        }
        else if (ratePercent == 7.5)
        {
            // Same layout at 7.5: rows 1 to 5 with columns 0 to 11, plus row 6 in column 0.
            // Example: 3 premiums plus 6 months reads 3.3563.
            if (mode.equals("Yearly"))
            {
                // premiums due in one year
                REVIVAL_RATE_FACTOR_7_5_YEARLY[1][0] = 1.0000; // no extra month
                REVIVAL_RATE_FACTOR_7_5_YEARLY[1][1] = 1.0063; // for one
                // month
                REVIVAL_RATE_FACTOR_7_5_YEARLY[1][2] = 1.0125; // for two
                // months
                REVIVAL_RATE_FACTOR_7_5_YEARLY[1][3] = 1.0188; // and so on
                REVIVAL_RATE_FACTOR_7_5_YEARLY[1][4] = 1.0250;
                REVIVAL_RATE_FACTOR_7_5_YEARLY[1][5] = 1.0313;
                REVIVAL_RATE_FACTOR_7_5_YEARLY[1][6] = 1.0375;
                REVIVAL_RATE_FACTOR_7_5_YEARLY[1][7] = 1.0440;
                REVIVAL_RATE_FACTOR_7_5_YEARLY[1][8] = 1.0505;
                REVIVAL_RATE_FACTOR_7_5_YEARLY[1][9] = 1.0570;
                REVIVAL_RATE_FACTOR_7_5_YEARLY[1][10] = 1.0634;
                REVIVAL_RATE_FACTOR_7_5_YEARLY[1][11] = 1.0699;

                // premiums due in two years
                REVIVAL_RATE_FACTOR_7_5_YEARLY[2][0] = 2.0760;
                REVIVAL_RATE_FACTOR_7_5_YEARLY[2][1] = 2.0890;
                REVIVAL_RATE_FACTOR_7_5_YEARLY[2][2] = 2.1020;
                REVIVAL_RATE_FACTOR_7_5_YEARLY[2][3] = 2.1149;
                REVIVAL_RATE_FACTOR_7_5_YEARLY[2][4] = 2.1279;
                REVIVAL_RATE_FACTOR_7_5_YEARLY[2][5] = 2.1409;
                REVIVAL_RATE_FACTOR_7_5_YEARLY[2][6] = 2.1539;
                REVIVAL_RATE_FACTOR_7_5_YEARLY[2][7] = 2.1674;
                REVIVAL_RATE_FACTOR_7_5_YEARLY[2][8] = 2.1808;
                REVIVAL_RATE_FACTOR_7_5_YEARLY[2][9] = 2.1943;
                REVIVAL_RATE_FACTOR_7_5_YEARLY[2][10] = 2.2077;
                REVIVAL_RATE_FACTOR_7_5_YEARLY[2][11] = 2.2212;

                // premiums due in three years
                REVIVAL_RATE_FACTOR_7_5_YEARLY[3][0] = 3.2350;
                REVIVAL_RATE_FACTOR_7_5_YEARLY[3][1] = 3.2552;
                REVIVAL_RATE_FACTOR_7_5_YEARLY[3][2] = 3.2754;
                REVIVAL_RATE_FACTOR_7_5_YEARLY[3][3] = 3.2957;
                REVIVAL_RATE_FACTOR_7_5_YEARLY[3][4] = 3.3159;
                REVIVAL_RATE_FACTOR_7_5_YEARLY[3][5] = 3.3361;
                REVIVAL_RATE_FACTOR_7_5_YEARLY[3][6] = 3.3563;
                REVIVAL_RATE_FACTOR_7_5_YEARLY[3][7] = 3.3773;
                REVIVAL_RATE_FACTOR_7_5_YEARLY[3][8] = 3.3983;
                REVIVAL_RATE_FACTOR_7_5_YEARLY[3][9] = 3.4192;
                REVIVAL_RATE_FACTOR_7_5_YEARLY[3][10] = 3.4402;
                REVIVAL_RATE_FACTOR_7_5_YEARLY[3][11] = 3.4612;

                // premiums due in four years
                REVIVAL_RATE_FACTOR_7_5_YEARLY[4][0] = 4.4820;
                REVIVAL_RATE_FACTOR_7_5_YEARLY[4][1] = 4.5100;
                REVIVAL_RATE_FACTOR_7_5_YEARLY[4][2] = 4.5380;
                REVIVAL_RATE_FACTOR_7_5_YEARLY[4][3] = 4.5660;
                REVIVAL_RATE_FACTOR_7_5_YEARLY[4][4] = 4.5941;
                REVIVAL_RATE_FACTOR_7_5_YEARLY[4][5] = 4.6221;
                REVIVAL_RATE_FACTOR_7_5_YEARLY[4][6] = 4.6501;
                REVIVAL_RATE_FACTOR_7_5_YEARLY[4][7] = 4.6792;
                REVIVAL_RATE_FACTOR_7_5_YEARLY[4][8] = 4.7082;
                REVIVAL_RATE_FACTOR_7_5_YEARLY[4][9] = 4.7373;
                REVIVAL_RATE_FACTOR_7_5_YEARLY[4][10] = 4.7664;
                REVIVAL_RATE_FACTOR_7_5_YEARLY[4][11] = 4.7954;

                // premiums due in five years
                REVIVAL_RATE_FACTOR_7_5_YEARLY[5][0] = 5.8250;
                REVIVAL_RATE_FACTOR_7_5_YEARLY[5][1] = 5.8614;
                REVIVAL_RATE_FACTOR_7_5_YEARLY[5][2] = 5.8978;
                REVIVAL_RATE_FACTOR_7_5_YEARLY[5][3] = 5.9342;
                REVIVAL_RATE_FACTOR_7_5_YEARLY[5][4] = 5.9706;
                REVIVAL_RATE_FACTOR_7_5_YEARLY[5][5] = 6.0070;
                REVIVAL_RATE_FACTOR_7_5_YEARLY[5][6] = 6.0434;
                REVIVAL_RATE_FACTOR_7_5_YEARLY[5][7] = 6.0812;
                REVIVAL_RATE_FACTOR_7_5_YEARLY[5][8] = 6.1189;
                REVIVAL_RATE_FACTOR_7_5_YEARLY[5][9] = 6.1567;
                REVIVAL_RATE_FACTOR_7_5_YEARLY[5][10] = 6.1945;
                REVIVAL_RATE_FACTOR_7_5_YEARLY[5][11] = 6.2323;
                REVIVAL_RATE_FACTOR_7_5_YEARLY[6][0] = 7.2701;

                // Rows 1 to 5 fill columns 0 to 11, and row 6, reached when the months round up
                // to 60, fills column 0.
                return REVIVAL_RATE_FACTOR_7_5_YEARLY[premiumsDue][remainderMonths];
            }
            else if (mode.equals("Half Yearly"))
            {
                // premiums due in one half year
                REVIVAL_RATE_FACTOR_7_5_HALFY[1][0] = 1.0000; // no extra month
                REVIVAL_RATE_FACTOR_7_5_HALFY[1][1] = 1.0000; // for one
                // month
                REVIVAL_RATE_FACTOR_7_5_HALFY[1][2] = 1.0125; // for two
                // months
                REVIVAL_RATE_FACTOR_7_5_HALFY[1][3] = 1.0188; // and so on
                REVIVAL_RATE_FACTOR_7_5_HALFY[1][4] = 1.0250;
                REVIVAL_RATE_FACTOR_7_5_HALFY[1][5] = 1.0313;

                // premiums due in two half years
                REVIVAL_RATE_FACTOR_7_5_HALFY[2][0] = 2.0380;
                // Half-yearly at 7.5 has rows 1 to 11 and columns 0 to 5. Example: 6 premiums plus
                // 3 months reads 6.7146.
                REVIVAL_RATE_FACTOR_7_5_HALFY[2][1] = 2.0507;
                REVIVAL_RATE_FACTOR_7_5_HALFY[2][2] = 2.0635;
                REVIVAL_RATE_FACTOR_7_5_HALFY[2][3] = 2.0762;
                REVIVAL_RATE_FACTOR_7_5_HALFY[2][4] = 2.0890;
                REVIVAL_RATE_FACTOR_7_5_HALFY[2][5] = 2.1017;

                // premiums due in three half years
                REVIVAL_RATE_FACTOR_7_5_HALFY[3][0] = 3.1140;
                REVIVAL_RATE_FACTOR_7_5_HALFY[3][1] = 3.1335;
                REVIVAL_RATE_FACTOR_7_5_HALFY[3][2] = 3.1529;
                REVIVAL_RATE_FACTOR_7_5_HALFY[3][3] = 3.1724;
                REVIVAL_RATE_FACTOR_7_5_HALFY[3][4] = 3.1919;
                REVIVAL_RATE_FACTOR_7_5_HALFY[3][5] = 3.2113;

                // premiums due in four half years
                REVIVAL_RATE_FACTOR_7_5_HALFY[4][0] = 4.2310;
                REVIVAL_RATE_FACTOR_7_5_HALFY[4][1] = 4.2574;
                REVIVAL_RATE_FACTOR_7_5_HALFY[4][2] = 4.2839;
                REVIVAL_RATE_FACTOR_7_5_HALFY[4][3] = 4.3103;
                REVIVAL_RATE_FACTOR_7_5_HALFY[4][4] = 4.3368;
                REVIVAL_RATE_FACTOR_7_5_HALFY[4][5] = 4.3632;

                // premiums due in five half years
                REVIVAL_RATE_FACTOR_7_5_HALFY[5][0] = 5.3890;
                REVIVAL_RATE_FACTOR_7_5_HALFY[5][1] = 5.4227;
                REVIVAL_RATE_FACTOR_7_5_HALFY[5][2] = 5.4564;
                REVIVAL_RATE_FACTOR_7_5_HALFY[5][3] = 5.4900;
                REVIVAL_RATE_FACTOR_7_5_HALFY[5][4] = 5.5237;
                REVIVAL_RATE_FACTOR_7_5_HALFY[5][5] = 5.5574;

                // premiums due in six half years
                REVIVAL_RATE_FACTOR_7_5_HALFY[6][0] = 6.5910;
                REVIVAL_RATE_FACTOR_7_5_HALFY[6][1] = 6.6322;
                REVIVAL_RATE_FACTOR_7_5_HALFY[6][2] = 6.6734;
                REVIVAL_RATE_FACTOR_7_5_HALFY[6][3] = 6.7146;
                REVIVAL_RATE_FACTOR_7_5_HALFY[6][4] = 6.7558;
                REVIVAL_RATE_FACTOR_7_5_HALFY[6][5] = 6.7970;

                // premiums due in seven half years
                REVIVAL_RATE_FACTOR_7_5_HALFY[7][0] = 7.8390;
                REVIVAL_RATE_FACTOR_7_5_HALFY[7][1] = 7.8880;
                REVIVAL_RATE_FACTOR_7_5_HALFY[7][2] = 7.9370;
                REVIVAL_RATE_FACTOR_7_5_HALFY[7][3] = 7.9860;
                REVIVAL_RATE_FACTOR_7_5_HALFY[7][4] = 8.0350;
                REVIVAL_RATE_FACTOR_7_5_HALFY[7][5] = 8.0840;

                // premiums due in eight half years
                REVIVAL_RATE_FACTOR_7_5_HALFY[8][0] = 9.1330;
                REVIVAL_RATE_FACTOR_7_5_HALFY[8][1] = 9.1901;
                REVIVAL_RATE_FACTOR_7_5_HALFY[8][2] = 9.2472;
                REVIVAL_RATE_FACTOR_7_5_HALFY[8][3] = 9.3042;
                REVIVAL_RATE_FACTOR_7_5_HALFY[8][4] = 9.3613;
                REVIVAL_RATE_FACTOR_7_5_HALFY[8][5] = 9.4184;

                // premiums due in nine half years
                REVIVAL_RATE_FACTOR_7_5_HALFY[9][0] = 10.4750;
                REVIVAL_RATE_FACTOR_7_5_HALFY[9][1] = 10.5405;
                REVIVAL_RATE_FACTOR_7_5_HALFY[9][2] = 10.6059;
                REVIVAL_RATE_FACTOR_7_5_HALFY[9][3] = 10.6714;
                REVIVAL_RATE_FACTOR_7_5_HALFY[9][4] = 10.7369;
                REVIVAL_RATE_FACTOR_7_5_HALFY[9][5] = 10.8023;

                // premiums due in ten half years
                REVIVAL_RATE_FACTOR_7_5_HALFY[10][0] = 11.8680;
                REVIVAL_RATE_FACTOR_7_5_HALFY[10][1] = 11.9422;
                REVIVAL_RATE_FACTOR_7_5_HALFY[10][2] = 12.0164;
                REVIVAL_RATE_FACTOR_7_5_HALFY[10][3] = 12.0905;
                REVIVAL_RATE_FACTOR_7_5_HALFY[10][4] = 12.1647;
                REVIVAL_RATE_FACTOR_7_5_HALFY[10][5] = 12.2389;
                REVIVAL_RATE_FACTOR_7_5_HALFY[11][0] = 13.3131;

                // Rows 1 to 10 fill columns 0 to 5, and row 11, reached when the months round up
                // to 60, fills column 0.
                return REVIVAL_RATE_FACTOR_7_5_HALFY[premiumsDue][remainderMonths];
            }
            else if (mode.equals("Quarterly"))
            {
                // premiums due in one quarter
                REVIVAL_RATE_FACTOR_7_5_QTLY[1][0] = 1.0000; // no extra month
                REVIVAL_RATE_FACTOR_7_5_QTLY[1][1] = 1.0000; // for one month
                REVIVAL_RATE_FACTOR_7_5_QTLY[1][2] = 1.0125; // for two months

                // premiums due in two quarters
                REVIVAL_RATE_FACTOR_7_5_QTLY[2][0] = 2.0190;
                // Quarterly at 7.5 has rows 1 to 21 and columns 0 to 2. Example: 8 premiums with
                // no extra month reads 8.5400.
                REVIVAL_RATE_FACTOR_7_5_QTLY[2][1] = 2.0316;
                REVIVAL_RATE_FACTOR_7_5_QTLY[2][2] = 2.0442;

                // premiums due in three quarters
                REVIVAL_RATE_FACTOR_7_5_QTLY[3][0] = 3.0560;
                REVIVAL_RATE_FACTOR_7_5_QTLY[3][1] = 3.0751;
                REVIVAL_RATE_FACTOR_7_5_QTLY[3][2] = 3.0942;

                // premiums due in four quarters
                REVIVAL_RATE_FACTOR_7_5_QTLY[4][0] = 4.1130;
                REVIVAL_RATE_FACTOR_7_5_QTLY[4][1] = 4.1387;
                REVIVAL_RATE_FACTOR_7_5_QTLY[4][2] = 4.1644;

                // premiums due in five quarters
                REVIVAL_RATE_FACTOR_7_5_QTLY[5][0] = 5.1890;
                REVIVAL_RATE_FACTOR_7_5_QTLY[5][1] = 5.2214;
                REVIVAL_RATE_FACTOR_7_5_QTLY[5][2] = 5.2539;

                // premiums due in six quarters
                REVIVAL_RATE_FACTOR_7_5_QTLY[6][0] = 6.2860;
                REVIVAL_RATE_FACTOR_7_5_QTLY[6][1] = 6.3253;
                REVIVAL_RATE_FACTOR_7_5_QTLY[6][2] = 6.3646;

                // premiums due in seven quarters
                REVIVAL_RATE_FACTOR_7_5_QTLY[7][0] = 7.4020;
                REVIVAL_RATE_FACTOR_7_5_QTLY[7][1] = 7.4483;
                REVIVAL_RATE_FACTOR_7_5_QTLY[7][2] = 7.4945;

                // premiums due in eight quarters
                REVIVAL_RATE_FACTOR_7_5_QTLY[8][0] = 8.5400;
                REVIVAL_RATE_FACTOR_7_5_QTLY[8][1] = 8.5934;
                REVIVAL_RATE_FACTOR_7_5_QTLY[8][2] = 8.6468;

                // premiums due in nine quarters
                REVIVAL_RATE_FACTOR_7_5_QTLY[9][0] = 9.6990;
                REVIVAL_RATE_FACTOR_7_5_QTLY[9][1] = 9.7596;
                REVIVAL_RATE_FACTOR_7_5_QTLY[9][2] = 9.8202;

                // premiums due in ten quarters
                REVIVAL_RATE_FACTOR_7_5_QTLY[10][0] = 10.8790;
                REVIVAL_RATE_FACTOR_7_5_QTLY[10][1] = 10.9470;
                REVIVAL_RATE_FACTOR_7_5_QTLY[10][2] = 11.0150;

                // premiums due in eleven quarters
                REVIVAL_RATE_FACTOR_7_5_QTLY[11][0] = 12.0810;
                REVIVAL_RATE_FACTOR_7_5_QTLY[11][1] = 12.1565;
                REVIVAL_RATE_FACTOR_7_5_QTLY[11][2] = 12.2320;

                // premiums due in twelve quarters
                REVIVAL_RATE_FACTOR_7_5_QTLY[12][0] = 13.3050;
                REVIVAL_RATE_FACTOR_7_5_QTLY[12][1] = 13.3882;
                REVIVAL_RATE_FACTOR_7_5_QTLY[12][2] = 13.4713;

                // premiums due in thirteen quarters
                REVIVAL_RATE_FACTOR_7_5_QTLY[13][0] = 14.5520;
                REVIVAL_RATE_FACTOR_7_5_QTLY[13][1] = 14.6430;
                REVIVAL_RATE_FACTOR_7_5_QTLY[13][2] = 14.7339;

                // premiums due in fourteen quarters
                REVIVAL_RATE_FACTOR_7_5_QTLY[14][0] = 15.8230;
                REVIVAL_RATE_FACTOR_7_5_QTLY[14][1] = 15.9219;
                REVIVAL_RATE_FACTOR_7_5_QTLY[14][2] = 16.0208;

                // premiums due in fifteen quarters
                REVIVAL_RATE_FACTOR_7_5_QTLY[15][0] = 17.1170;
                REVIVAL_RATE_FACTOR_7_5_QTLY[15][1] = 17.2240;
                REVIVAL_RATE_FACTOR_7_5_QTLY[15][2] = 17.3310;

                // premiums due in sixteen quarters
                REVIVAL_RATE_FACTOR_7_5_QTLY[16][0] = 18.4350;
                REVIVAL_RATE_FACTOR_7_5_QTLY[16][1] = 18.5502;
                REVIVAL_RATE_FACTOR_7_5_QTLY[16][2] = 18.6654;

                // premiums due in seventeen quarters
                REVIVAL_RATE_FACTOR_7_5_QTLY[17][0] = 19.7770;
                REVIVAL_RATE_FACTOR_7_5_QTLY[17][1] = 19.9006;
                REVIVAL_RATE_FACTOR_7_5_QTLY[17][2] = 20.0242;

                // premiums due in eighteen quarters
                REVIVAL_RATE_FACTOR_7_5_QTLY[18][0] = 21.1450;
                REVIVAL_RATE_FACTOR_7_5_QTLY[18][1] = 21.2772;
                REVIVAL_RATE_FACTOR_7_5_QTLY[18][2] = 21.4093;

                // premiums due in nineteen quarters
                REVIVAL_RATE_FACTOR_7_5_QTLY[19][0] = 22.5370;
                REVIVAL_RATE_FACTOR_7_5_QTLY[19][1] = 22.6779;
                REVIVAL_RATE_FACTOR_7_5_QTLY[19][2] = 22.8187;

                // premiums due in twenty quarters
                REVIVAL_RATE_FACTOR_7_5_QTLY[20][0] = 23.9560;
                REVIVAL_RATE_FACTOR_7_5_QTLY[20][1] = 24.1057;
                REVIVAL_RATE_FACTOR_7_5_QTLY[20][2] = 24.2555;
                REVIVAL_RATE_FACTOR_7_5_QTLY[21][0] = 25.4011;

                // Rows 1 to 20 fill columns 0 to 2, and row 21, reached when the months round up
                // to 60, fills column 0.
                return REVIVAL_RATE_FACTOR_7_5_QTLY[premiumsDue][remainderMonths];

            }
            else if (mode.equals("Monthly"))
            {
                // Monthly at 7.5 fills rows 1 to 120 of column 0, about twice as many rows as the
                // 8.0 monthly table. Example: 24 premiums reads 25.778.
                REVIVAL_RATE_FACTOR_7_5_MTLY[1][0] = 1.000;
                REVIVAL_RATE_FACTOR_7_5_MTLY[2][0] = 2.006;
                REVIVAL_RATE_FACTOR_7_5_MTLY[3][0] = 3.019;
                REVIVAL_RATE_FACTOR_7_5_MTLY[4][0] = 4.037;
                REVIVAL_RATE_FACTOR_7_5_MTLY[5][0] = 5.062;
                REVIVAL_RATE_FACTOR_7_5_MTLY[6][0] = 6.093;
                REVIVAL_RATE_FACTOR_7_5_MTLY[7][0] = 7.131;
                REVIVAL_RATE_FACTOR_7_5_MTLY[8][0] = 8.174;
                REVIVAL_RATE_FACTOR_7_5_MTLY[9][0] = 9.225;
                REVIVAL_RATE_FACTOR_7_5_MTLY[10][0] = 10.282;
                REVIVAL_RATE_FACTOR_7_5_MTLY[11][0] = 11.345;
                REVIVAL_RATE_FACTOR_7_5_MTLY[12][0] = 12.415;
                REVIVAL_RATE_FACTOR_7_5_MTLY[13][0] = 13.491;
                REVIVAL_RATE_FACTOR_7_5_MTLY[14][0] = 14.574;
                REVIVAL_RATE_FACTOR_7_5_MTLY[15][0] = 15.664;
                REVIVAL_RATE_FACTOR_7_5_MTLY[16][0] = 16.760;
                REVIVAL_RATE_FACTOR_7_5_MTLY[17][0] = 17.863;
                REVIVAL_RATE_FACTOR_7_5_MTLY[18][0] = 18.973;
                REVIVAL_RATE_FACTOR_7_5_MTLY[19][0] = 20.090;
                REVIVAL_RATE_FACTOR_7_5_MTLY[20][0] = 21.214;
                REVIVAL_RATE_FACTOR_7_5_MTLY[21][0] = 22.344;
                REVIVAL_RATE_FACTOR_7_5_MTLY[22][0] = 23.482;
                REVIVAL_RATE_FACTOR_7_5_MTLY[23][0] = 24.626;
                REVIVAL_RATE_FACTOR_7_5_MTLY[24][0] = 25.778;
                REVIVAL_RATE_FACTOR_7_5_MTLY[25][0] = 26.936;
                REVIVAL_RATE_FACTOR_7_5_MTLY[26][0] = 28.102;
                REVIVAL_RATE_FACTOR_7_5_MTLY[27][0] = 29.275;
                REVIVAL_RATE_FACTOR_7_5_MTLY[28][0] = 30.455;
                REVIVAL_RATE_FACTOR_7_5_MTLY[29][0] = 31.643;
                REVIVAL_RATE_FACTOR_7_5_MTLY[30][0] = 32.838;
                REVIVAL_RATE_FACTOR_7_5_MTLY[31][0] = 34.040;
                REVIVAL_RATE_FACTOR_7_5_MTLY[32][0] = 35.249;
                REVIVAL_RATE_FACTOR_7_5_MTLY[33][0] = 36.466;
                REVIVAL_RATE_FACTOR_7_5_MTLY[34][0] = 37.691;
                REVIVAL_RATE_FACTOR_7_5_MTLY[35][0] = 38.923;
                REVIVAL_RATE_FACTOR_7_5_MTLY[36][0] = 40.162;
                REVIVAL_RATE_FACTOR_7_5_MTLY[37][0] = 41.409;
                REVIVAL_RATE_FACTOR_7_5_MTLY[38][0] = 42.664;
                REVIVAL_RATE_FACTOR_7_5_MTLY[39][0] = 43.927;
                REVIVAL_RATE_FACTOR_7_5_MTLY[40][0] = 45.197;
                REVIVAL_RATE_FACTOR_7_5_MTLY[41][0] = 46.475;
                REVIVAL_RATE_FACTOR_7_5_MTLY[42][0] = 47.761;
                REVIVAL_RATE_FACTOR_7_5_MTLY[43][0] = 49.055;
                REVIVAL_RATE_FACTOR_7_5_MTLY[44][0] = 50.357;
                REVIVAL_RATE_FACTOR_7_5_MTLY[45][0] = 51.667;
                REVIVAL_RATE_FACTOR_7_5_MTLY[46][0] = 52.985;
                REVIVAL_RATE_FACTOR_7_5_MTLY[47][0] = 54.311;
                REVIVAL_RATE_FACTOR_7_5_MTLY[48][0] = 55.645;
                REVIVAL_RATE_FACTOR_7_5_MTLY[49][0] = 56.988;
                REVIVAL_RATE_FACTOR_7_5_MTLY[50][0] = 58.339;
                REVIVAL_RATE_FACTOR_7_5_MTLY[51][0] = 59.698;
                REVIVAL_RATE_FACTOR_7_5_MTLY[52][0] = 61.065;
                REVIVAL_RATE_FACTOR_7_5_MTLY[53][0] = 62.441;
                REVIVAL_RATE_FACTOR_7_5_MTLY[54][0] = 63.825;
                REVIVAL_RATE_FACTOR_7_5_MTLY[55][0] = 65.218;
                REVIVAL_RATE_FACTOR_7_5_MTLY[56][0] = 66.619;
                REVIVAL_RATE_FACTOR_7_5_MTLY[57][0] = 68.029;
                REVIVAL_RATE_FACTOR_7_5_MTLY[58][0] = 69.448;
                REVIVAL_RATE_FACTOR_7_5_MTLY[59][0] = 70.876;
                REVIVAL_RATE_FACTOR_7_5_MTLY[60][0] = 72.312;
                REVIVAL_RATE_FACTOR_7_5_MTLY[61][0] = 73.757;
                REVIVAL_RATE_FACTOR_7_5_MTLY[62][0] = 75.211;
                REVIVAL_RATE_FACTOR_7_5_MTLY[63][0] = 76.674;
                REVIVAL_RATE_FACTOR_7_5_MTLY[64][0] = 78.145;
                REVIVAL_RATE_FACTOR_7_5_MTLY[65][0] = 79.626;
                REVIVAL_RATE_FACTOR_7_5_MTLY[66][0] = 81.116;
                REVIVAL_RATE_FACTOR_7_5_MTLY[67][0] = 82.616;
                REVIVAL_RATE_FACTOR_7_5_MTLY[68][0] = 84.124;
                REVIVAL_RATE_FACTOR_7_5_MTLY[69][0] = 85.642;
                REVIVAL_RATE_FACTOR_7_5_MTLY[70][0] = 87.169;
                REVIVAL_RATE_FACTOR_7_5_MTLY[71][0] = 88.705;
                REVIVAL_RATE_FACTOR_7_5_MTLY[72][0] = 90.251;
                REVIVAL_RATE_FACTOR_7_5_MTLY[73][0] = 91.807;
                REVIVAL_RATE_FACTOR_7_5_MTLY[74][0] = 93.372;
                REVIVAL_RATE_FACTOR_7_5_MTLY[75][0] = 94.947;
                REVIVAL_RATE_FACTOR_7_5_MTLY[76][0] = 96.531;
                REVIVAL_RATE_FACTOR_7_5_MTLY[77][0] = 98.125;
                REVIVAL_RATE_FACTOR_7_5_MTLY[78][0] = 99.729;
                REVIVAL_RATE_FACTOR_7_5_MTLY[79][0] = 101.343;
                REVIVAL_RATE_FACTOR_7_5_MTLY[80][0] = 102.966;
                REVIVAL_RATE_FACTOR_7_5_MTLY[81][0] = 104.600;
                REVIVAL_RATE_FACTOR_7_5_MTLY[82][0] = 106.244;
                REVIVAL_RATE_FACTOR_7_5_MTLY[83][0] = 107.898;
                REVIVAL_RATE_FACTOR_7_5_MTLY[84][0] = 109.562;
                REVIVAL_RATE_FACTOR_7_5_MTLY[85][0] = 111.236;
                REVIVAL_RATE_FACTOR_7_5_MTLY[86][0] = 112.921;
                REVIVAL_RATE_FACTOR_7_5_MTLY[87][0] = 114.616;
                REVIVAL_RATE_FACTOR_7_5_MTLY[88][0] = 116.321;
                REVIVAL_RATE_FACTOR_7_5_MTLY[89][0] = 118.037;
                REVIVAL_RATE_FACTOR_7_5_MTLY[90][0] = 119.764;
                REVIVAL_RATE_FACTOR_7_5_MTLY[91][0] = 121.501;
                REVIVAL_RATE_FACTOR_7_5_MTLY[92][0] = 123.248;
                REVIVAL_RATE_FACTOR_7_5_MTLY[93][0] = 125.007;
                REVIVAL_RATE_FACTOR_7_5_MTLY[94][0] = 126.776;
                REVIVAL_RATE_FACTOR_7_5_MTLY[95][0] = 128.55701;
                REVIVAL_RATE_FACTOR_7_5_MTLY[96][0] = 130.34801;
                REVIVAL_RATE_FACTOR_7_5_MTLY[97][0] = 132.14999;
                REVIVAL_RATE_FACTOR_7_5_MTLY[98][0] = 133.963;
                REVIVAL_RATE_FACTOR_7_5_MTLY[99][0] = 135.78799;
                REVIVAL_RATE_FACTOR_7_5_MTLY[100][0] = 137.623;
                REVIVAL_RATE_FACTOR_7_5_MTLY[101][0] = 139.470;
                REVIVAL_RATE_FACTOR_7_5_MTLY[102][0] = 141.32899;
                REVIVAL_RATE_FACTOR_7_5_MTLY[103][0] = 143.19901;
                REVIVAL_RATE_FACTOR_7_5_MTLY[104][0] = 145.080;
                REVIVAL_RATE_FACTOR_7_5_MTLY[105][0] = 146.97301;
                REVIVAL_RATE_FACTOR_7_5_MTLY[106][0] = 148.877;
                REVIVAL_RATE_FACTOR_7_5_MTLY[107][0] = 150.79401;
                REVIVAL_RATE_FACTOR_7_5_MTLY[108][0] = 152.722;
                REVIVAL_RATE_FACTOR_7_5_MTLY[109][0] = 154.662;
                REVIVAL_RATE_FACTOR_7_5_MTLY[110][0] = 156.614;
                REVIVAL_RATE_FACTOR_7_5_MTLY[111][0] = 158.577;
                REVIVAL_RATE_FACTOR_7_5_MTLY[112][0] = 160.55299;
                REVIVAL_RATE_FACTOR_7_5_MTLY[113][0] = 162.54201;
                REVIVAL_RATE_FACTOR_7_5_MTLY[114][0] = 164.54201;
                REVIVAL_RATE_FACTOR_7_5_MTLY[115][0] = 166.55499;
                REVIVAL_RATE_FACTOR_7_5_MTLY[116][0] = 168.580;
                REVIVAL_RATE_FACTOR_7_5_MTLY[117][0] = 170.617;
                REVIVAL_RATE_FACTOR_7_5_MTLY[118][0] = 172.66701;
                REVIVAL_RATE_FACTOR_7_5_MTLY[119][0] = 174.730;
                REVIVAL_RATE_FACTOR_7_5_MTLY[120][0] = 176.80499;

                // A count above 120 indexes past the 121-row array and throws
                // ArrayIndexOutOfBoundsException.
                return REVIVAL_RATE_FACTOR_7_5_MTLY[premiumsDue][remainderMonths];
            }

        }
        else if (ratePercent == 6.0)
        {
            // Same layout at 6.0: rows 1 to 5 with columns 0 to 11, plus row 6 in column 0.
            // Example: 5 premiums plus 11 months reads 5.9618.
            if (mode.equals("Yearly"))
            {
                // premiums due in one year
                REVIVAL_RATE_FACTOR_6_YEARLY[1][0] = 1.0000; // no extra month
                REVIVAL_RATE_FACTOR_6_YEARLY[1][1] = 1.0050; // for one
                // month
                REVIVAL_RATE_FACTOR_6_YEARLY[1][2] = 1.0100; // for two
                // month
                REVIVAL_RATE_FACTOR_6_YEARLY[1][3] = 1.0150; // and so on
                REVIVAL_RATE_FACTOR_6_YEARLY[1][4] = 1.0200;
                REVIVAL_RATE_FACTOR_6_YEARLY[1][5] = 1.0250;
                REVIVAL_RATE_FACTOR_6_YEARLY[1][6] = 1.0300;
                REVIVAL_RATE_FACTOR_6_YEARLY[1][7] = 1.0352;
                REVIVAL_RATE_FACTOR_6_YEARLY[1][8] = 1.0403;
                REVIVAL_RATE_FACTOR_6_YEARLY[1][9] = 1.0455;
                REVIVAL_RATE_FACTOR_6_YEARLY[1][10] = 1.0506;
                REVIVAL_RATE_FACTOR_6_YEARLY[1][11] = 1.0558;

                // premiums due in two years
                REVIVAL_RATE_FACTOR_6_YEARLY[2][0] = 2.0610;
                REVIVAL_RATE_FACTOR_6_YEARLY[2][1] = 2.0713;
                REVIVAL_RATE_FACTOR_6_YEARLY[2][2] = 2.0816;
                REVIVAL_RATE_FACTOR_6_YEARLY[2][3] = 2.0919;
                REVIVAL_RATE_FACTOR_6_YEARLY[2][4] = 2.1022;
                REVIVAL_RATE_FACTOR_6_YEARLY[2][5] = 2.1125;
                REVIVAL_RATE_FACTOR_6_YEARLY[2][6] = 2.1228;
                REVIVAL_RATE_FACTOR_6_YEARLY[2][7] = 2.1334;
                REVIVAL_RATE_FACTOR_6_YEARLY[2][8] = 2.1440;
                REVIVAL_RATE_FACTOR_6_YEARLY[2][9] = 2.1546;
                REVIVAL_RATE_FACTOR_6_YEARLY[2][10] = 2.1653;
                REVIVAL_RATE_FACTOR_6_YEARLY[2][11] = 2.1759;

                // premiums due in three years
                REVIVAL_RATE_FACTOR_6_YEARLY[3][0] = 3.1860;
                REVIVAL_RATE_FACTOR_6_YEARLY[3][1] = 3.2019;
                REVIVAL_RATE_FACTOR_6_YEARLY[3][2] = 3.2179;
                REVIVAL_RATE_FACTOR_6_YEARLY[3][3] = 3.2338;
                REVIVAL_RATE_FACTOR_6_YEARLY[3][4] = 3.2497;
                REVIVAL_RATE_FACTOR_6_YEARLY[3][5] = 3.2657;
                REVIVAL_RATE_FACTOR_6_YEARLY[3][6] = 3.2816;
                REVIVAL_RATE_FACTOR_6_YEARLY[3][7] = 3.2980;
                REVIVAL_RATE_FACTOR_6_YEARLY[3][8] = 3.3144;
                REVIVAL_RATE_FACTOR_6_YEARLY[3][9] = 3.3308;
                REVIVAL_RATE_FACTOR_6_YEARLY[3][10] = 3.3472;
                REVIVAL_RATE_FACTOR_6_YEARLY[3][11] = 3.3636;

                // premiums due in four years
                REVIVAL_RATE_FACTOR_6_YEARLY[4][0] = 4.3800;
                REVIVAL_RATE_FACTOR_6_YEARLY[4][1] = 4.4019;
                REVIVAL_RATE_FACTOR_6_YEARLY[4][2] = 4.4238;
                REVIVAL_RATE_FACTOR_6_YEARLY[4][3] = 4.4457;
                REVIVAL_RATE_FACTOR_6_YEARLY[4][4] = 4.4676;
                REVIVAL_RATE_FACTOR_6_YEARLY[4][5] = 4.4895;
                REVIVAL_RATE_FACTOR_6_YEARLY[4][6] = 4.5114;
                REVIVAL_RATE_FACTOR_6_YEARLY[4][7] = 4.5340;
                REVIVAL_RATE_FACTOR_6_YEARLY[4][8] = 4.5565;
                REVIVAL_RATE_FACTOR_6_YEARLY[4][9] = 4.5791;
                REVIVAL_RATE_FACTOR_6_YEARLY[4][10] = 4.6016;
                REVIVAL_RATE_FACTOR_6_YEARLY[4][11] = 4.6242;

                // premiums due in five years
                REVIVAL_RATE_FACTOR_6_YEARLY[5][0] = 5.6470;
                REVIVAL_RATE_FACTOR_6_YEARLY[5][1] = 5.6752;
                REVIVAL_RATE_FACTOR_6_YEARLY[5][2] = 5.7035;
                REVIVAL_RATE_FACTOR_6_YEARLY[5][3] = 5.7317;
                REVIVAL_RATE_FACTOR_6_YEARLY[5][4] = 5.7599;
                REVIVAL_RATE_FACTOR_6_YEARLY[5][5] = 5.7882;
                REVIVAL_RATE_FACTOR_6_YEARLY[5][6] = 5.8164;
                REVIVAL_RATE_FACTOR_6_YEARLY[5][7] = 5.8455;
                REVIVAL_RATE_FACTOR_6_YEARLY[5][8] = 5.8746;
                REVIVAL_RATE_FACTOR_6_YEARLY[5][9] = 5.9036;
                REVIVAL_RATE_FACTOR_6_YEARLY[5][10] = 5.9327;
                REVIVAL_RATE_FACTOR_6_YEARLY[5][11] = 5.9618;
                REVIVAL_RATE_FACTOR_6_YEARLY[6][0] = 6.9909;

                // Rows 1 to 5 fill columns 0 to 11, and row 6, reached when the months round up
                // to 60, fills column 0.
                return REVIVAL_RATE_FACTOR_6_YEARLY[premiumsDue][remainderMonths];
            }
            else if (mode.equals("Half Yearly"))
            {
                // premiums due in one half year
                REVIVAL_RATE_FACTOR_6_HALFY[1][0] = 1.0000; // no extra month
                REVIVAL_RATE_FACTOR_6_HALFY[1][1] = 1.0000; // for one
                // month
                REVIVAL_RATE_FACTOR_6_HALFY[1][2] = 1.0100; // for two
                // month
                REVIVAL_RATE_FACTOR_6_HALFY[1][3] = 1.0150; // and so on
                REVIVAL_RATE_FACTOR_6_HALFY[1][4] = 1.0200;
                REVIVAL_RATE_FACTOR_6_HALFY[1][5] = 1.0250;

                // premiums due in two half years
                REVIVAL_RATE_FACTOR_6_HALFY[2][0] = 2.0300;
                // Half-yearly at 6.0 has rows 1 to 11 and columns 0 to 5. Example: 2 premiums plus
                // 4 months reads 2.0706.
                REVIVAL_RATE_FACTOR_6_HALFY[2][1] = 2.0402;
                REVIVAL_RATE_FACTOR_6_HALFY[2][2] = 2.0503;
                REVIVAL_RATE_FACTOR_6_HALFY[2][3] = 2.0605;
                REVIVAL_RATE_FACTOR_6_HALFY[2][4] = 2.0706;
                REVIVAL_RATE_FACTOR_6_HALFY[2][5] = 2.0808;

                // premiums due in three half years
                REVIVAL_RATE_FACTOR_6_HALFY[3][0] = 3.0910;
                REVIVAL_RATE_FACTOR_6_HALFY[3][1] = 3.1065;
                REVIVAL_RATE_FACTOR_6_HALFY[3][2] = 3.1219;
                REVIVAL_RATE_FACTOR_6_HALFY[3][3] = 3.1374;
                REVIVAL_RATE_FACTOR_6_HALFY[3][4] = 3.1528;
                REVIVAL_RATE_FACTOR_6_HALFY[3][5] = 3.1683;

                // premiums due in four half years
                REVIVAL_RATE_FACTOR_6_HALFY[4][0] = 4.1840;
                REVIVAL_RATE_FACTOR_6_HALFY[4][1] = 4.2049;
                REVIVAL_RATE_FACTOR_6_HALFY[4][2] = 4.2258;
                REVIVAL_RATE_FACTOR_6_HALFY[4][3] = 4.2468;
                REVIVAL_RATE_FACTOR_6_HALFY[4][4] = 4.2677;
                REVIVAL_RATE_FACTOR_6_HALFY[4][5] = 4.2886;

                // premiums due in five half years
                REVIVAL_RATE_FACTOR_6_HALFY[5][0] = 5.3090;
                REVIVAL_RATE_FACTOR_6_HALFY[5][1] = 5.3355;
                REVIVAL_RATE_FACTOR_6_HALFY[5][2] = 5.3621;
                REVIVAL_RATE_FACTOR_6_HALFY[5][3] = 5.3886;
                REVIVAL_RATE_FACTOR_6_HALFY[5][4] = 5.4152;
                REVIVAL_RATE_FACTOR_6_HALFY[5][5] = 5.4417;

                // premiums due in six half years
                REVIVAL_RATE_FACTOR_6_HALFY[6][0] = 6.4680;
                REVIVAL_RATE_FACTOR_6_HALFY[6][1] = 6.5003;
                REVIVAL_RATE_FACTOR_6_HALFY[6][2] = 6.5327;
                REVIVAL_RATE_FACTOR_6_HALFY[6][3] = 6.5650;
                REVIVAL_RATE_FACTOR_6_HALFY[6][4] = 6.5974;
                REVIVAL_RATE_FACTOR_6_HALFY[6][5] = 6.6297;

                // premiums due in seven half years
                REVIVAL_RATE_FACTOR_6_HALFY[7][0] = 7.6620;
                REVIVAL_RATE_FACTOR_6_HALFY[7][1] = 7.7003;
                REVIVAL_RATE_FACTOR_6_HALFY[7][2] = 7.7386;
                REVIVAL_RATE_FACTOR_6_HALFY[7][3] = 7.7769;
                REVIVAL_RATE_FACTOR_6_HALFY[7][4] = 7.8152;
                REVIVAL_RATE_FACTOR_6_HALFY[7][5] = 7.8536;

                // premiums due in eight half years
                REVIVAL_RATE_FACTOR_6_HALFY[8][0] = 8.8920;
                REVIVAL_RATE_FACTOR_6_HALFY[8][1] = 8.9365;
                REVIVAL_RATE_FACTOR_6_HALFY[8][2] = 8.9809;
                REVIVAL_RATE_FACTOR_6_HALFY[8][3] = 9.0254;
                REVIVAL_RATE_FACTOR_6_HALFY[8][4] = 9.0698;
                REVIVAL_RATE_FACTOR_6_HALFY[8][5] = 9.1143;

                // premiums due in nine half years
                REVIVAL_RATE_FACTOR_6_HALFY[9][0] = 10.1590;
                REVIVAL_RATE_FACTOR_6_HALFY[9][1] = 10.2098;
                REVIVAL_RATE_FACTOR_6_HALFY[9][2] = 10.2606;
                REVIVAL_RATE_FACTOR_6_HALFY[9][3] = 10.3114;
                REVIVAL_RATE_FACTOR_6_HALFY[9][4] = 10.3622;
                REVIVAL_RATE_FACTOR_6_HALFY[9][5] = 10.4130;

                // premiums due in ten half years
                REVIVAL_RATE_FACTOR_6_HALFY[10][0] = 11.4640;
                REVIVAL_RATE_FACTOR_6_HALFY[10][1] = 11.5213;
                REVIVAL_RATE_FACTOR_6_HALFY[10][2] = 11.5786;
                REVIVAL_RATE_FACTOR_6_HALFY[10][3] = 11.6360;
                REVIVAL_RATE_FACTOR_6_HALFY[10][4] = 11.6933;
                REVIVAL_RATE_FACTOR_6_HALFY[10][5] = 11.7506;
                REVIVAL_RATE_FACTOR_6_HALFY[11][0] = 12.8079;

                // Rows 1 to 10 fill columns 0 to 5, and row 11, reached when the months round up
                // to 60, fills column 0.
                return REVIVAL_RATE_FACTOR_6_HALFY[premiumsDue][remainderMonths];
            }
            else if (mode.equals("Quarterly"))
            {
                // premiums due in one quarter
                REVIVAL_RATE_FACTOR_6_QTLY[1][0] = 1.0000; // no extra month
                REVIVAL_RATE_FACTOR_6_QTLY[1][1] = 1.0000; // for one month
                REVIVAL_RATE_FACTOR_6_QTLY[1][2] = 1.0100; // for two months

                // premiums due in two quarters
                REVIVAL_RATE_FACTOR_6_QTLY[2][0] = 2.0150;
                // Quarterly at 6.0 has rows 1 to 21 and columns 0 to 2. Example: 20 premiums plus
                // 2 months reads 23.3290.
                REVIVAL_RATE_FACTOR_6_QTLY[2][1] = 2.0250;
                REVIVAL_RATE_FACTOR_6_QTLY[2][2] = 2.0350;

                // premiums due in three quarters
                REVIVAL_RATE_FACTOR_6_QTLY[3][0] = 3.0450;
                REVIVAL_RATE_FACTOR_6_QTLY[3][1] = 3.0602;
                REVIVAL_RATE_FACTOR_6_QTLY[3][2] = 3.0755;

                // premiums due in four quarters
                REVIVAL_RATE_FACTOR_6_QTLY[4][0] = 4.0900;
                REVIVAL_RATE_FACTOR_6_QTLY[4][1] = 4.1105;
                REVIVAL_RATE_FACTOR_6_QTLY[4][2] = 4.1309;

                // premiums due in five quarters
                REVIVAL_RATE_FACTOR_6_QTLY[5][0] = 5.1510;
                REVIVAL_RATE_FACTOR_6_QTLY[5][1] = 5.1768;
                REVIVAL_RATE_FACTOR_6_QTLY[5][2] = 5.2025;

                // premiums due in six quarters
                REVIVAL_RATE_FACTOR_6_QTLY[6][0] = 6.2280;
                REVIVAL_RATE_FACTOR_6_QTLY[6][1] = 6.2591;
                REVIVAL_RATE_FACTOR_6_QTLY[6][2] = 6.2903;

                // premiums due in seven quarters
                REVIVAL_RATE_FACTOR_6_QTLY[7][0] = 7.3210;
                REVIVAL_RATE_FACTOR_6_QTLY[7][1] = 7.3576;
                REVIVAL_RATE_FACTOR_6_QTLY[7][2] = 7.3942;

                // premiums due in eight quarters
                REVIVAL_RATE_FACTOR_6_QTLY[8][0] = 8.4300;
                REVIVAL_RATE_FACTOR_6_QTLY[8][1] = 8.4722;
                REVIVAL_RATE_FACTOR_6_QTLY[8][2] = 8.5143;

                // premiums due in nine quarters
                REVIVAL_RATE_FACTOR_6_QTLY[9][0] = 9.5550;
                REVIVAL_RATE_FACTOR_6_QTLY[9][1] = 9.6028;
                REVIVAL_RATE_FACTOR_6_QTLY[9][2] = 9.6506;

                // premiums due in ten quarters
                REVIVAL_RATE_FACTOR_6_QTLY[10][0] = 10.6970;
                REVIVAL_RATE_FACTOR_6_QTLY[10][1] = 10.7505;
                REVIVAL_RATE_FACTOR_6_QTLY[10][2] = 10.8040;

                // premiums due in eleven quarters
                REVIVAL_RATE_FACTOR_6_QTLY[11][0] = 11.8570;
                REVIVAL_RATE_FACTOR_6_QTLY[11][1] = 11.9163;
                REVIVAL_RATE_FACTOR_6_QTLY[11][2] = 11.9756;

                // premiums due in twelve quarters
                REVIVAL_RATE_FACTOR_6_QTLY[12][0] = 13.0330;
                REVIVAL_RATE_FACTOR_6_QTLY[12][1] = 13.0982;
                REVIVAL_RATE_FACTOR_6_QTLY[12][2] = 13.1633;

                // premiums due in thirteen quarters
                REVIVAL_RATE_FACTOR_6_QTLY[13][0] = 14.2270;
                REVIVAL_RATE_FACTOR_6_QTLY[13][1] = 14.2981;
                REVIVAL_RATE_FACTOR_6_QTLY[13][2] = 14.3693;

                // premiums due in fourteen quarters
                REVIVAL_RATE_FACTOR_6_QTLY[14][0] = 15.4390;
                REVIVAL_RATE_FACTOR_6_QTLY[14][1] = 15.5162;
                REVIVAL_RATE_FACTOR_6_QTLY[14][2] = 15.5934;

                // premiums due in fifteen quarters
                REVIVAL_RATE_FACTOR_6_QTLY[15][0] = 16.6690;
                REVIVAL_RATE_FACTOR_6_QTLY[15][1] = 16.7523;
                REVIVAL_RATE_FACTOR_6_QTLY[15][2] = 16.8357;

                // premiums due in sixteen quarters
                REVIVAL_RATE_FACTOR_6_QTLY[16][0] = 17.9170;
                REVIVAL_RATE_FACTOR_6_QTLY[16][1] = 18.0066;
                REVIVAL_RATE_FACTOR_6_QTLY[16][2] = 18.0962;

                // premiums due in seventeen quarters
                REVIVAL_RATE_FACTOR_6_QTLY[17][0] = 19.1840;
                REVIVAL_RATE_FACTOR_6_QTLY[17][1] = 19.2799;
                REVIVAL_RATE_FACTOR_6_QTLY[17][2] = 19.3758;

                // premiums due in eighteen quarters
                REVIVAL_RATE_FACTOR_6_QTLY[18][0] = 20.4690;
                REVIVAL_RATE_FACTOR_6_QTLY[18][1] = 20.5713;
                REVIVAL_RATE_FACTOR_6_QTLY[18][2] = 20.6737;

                // premiums due in nineteen quarters
                REVIVAL_RATE_FACTOR_6_QTLY[19][0] = 21.7740;
                REVIVAL_RATE_FACTOR_6_QTLY[19][1] = 21.8829;
                REVIVAL_RATE_FACTOR_6_QTLY[19][2] = 21.9917;

                // premiums due in twenty quarters
                REVIVAL_RATE_FACTOR_6_QTLY[20][0] = 23.0980;
                REVIVAL_RATE_FACTOR_6_QTLY[20][1] = 23.2135;
                REVIVAL_RATE_FACTOR_6_QTLY[20][2] = 23.3290;
                REVIVAL_RATE_FACTOR_6_QTLY[21][0] = 24.4419;

                // Rows 1 to 20 fill columns 0 to 2, and row 21, reached when the months round up
                // to 60, fills column 0.
                return REVIVAL_RATE_FACTOR_6_QTLY[premiumsDue][remainderMonths];
            }
            else if (mode.equals("Monthly"))
            {
                // Monthly at 6.0 fills rows 1 to 120 of column 0. Example: 60 premiums reads
                // 69.6380, so a premium of 100 gives 6963.80 - 6000 = 963.80 before roundHalfUp.
                REVIVAL_RATE_FACTOR_6_MTLY[1][0] = 1.0000;
                REVIVAL_RATE_FACTOR_6_MTLY[2][0] = 2.0050;
                REVIVAL_RATE_FACTOR_6_MTLY[3][0] = 3.0150;
                REVIVAL_RATE_FACTOR_6_MTLY[4][0] = 4.0300;
                REVIVAL_RATE_FACTOR_6_MTLY[5][0] = 5.0500;
                REVIVAL_RATE_FACTOR_6_MTLY[6][0] = 6.0750;
                REVIVAL_RATE_FACTOR_6_MTLY[7][0] = 7.1050;
                REVIVAL_RATE_FACTOR_6_MTLY[8][0] = 8.1400;
                REVIVAL_RATE_FACTOR_6_MTLY[9][0] = 9.1800;
                REVIVAL_RATE_FACTOR_6_MTLY[10][0] = 10.2250;
                REVIVAL_RATE_FACTOR_6_MTLY[11][0] = 11.2760;
                REVIVAL_RATE_FACTOR_6_MTLY[12][0] = 12.3310;
                REVIVAL_RATE_FACTOR_6_MTLY[13][0] = 13.3920;
                REVIVAL_RATE_FACTOR_6_MTLY[14][0] = 14.4580;
                REVIVAL_RATE_FACTOR_6_MTLY[15][0] = 15.5300;
                REVIVAL_RATE_FACTOR_6_MTLY[16][0] = 16.6070;
                REVIVAL_RATE_FACTOR_6_MTLY[17][0] = 17.6890;
                REVIVAL_RATE_FACTOR_6_MTLY[18][0] = 18.7760;
                REVIVAL_RATE_FACTOR_6_MTLY[19][0] = 19.8690;
                REVIVAL_RATE_FACTOR_6_MTLY[20][0] = 20.9670;
                REVIVAL_RATE_FACTOR_6_MTLY[21][0] = 22.0700;
                REVIVAL_RATE_FACTOR_6_MTLY[22][0] = 23.1790;
                REVIVAL_RATE_FACTOR_6_MTLY[23][0] = 24.2940;
                REVIVAL_RATE_FACTOR_6_MTLY[24][0] = 25.4140;
                REVIVAL_RATE_FACTOR_6_MTLY[25][0] = 26.5390;
                REVIVAL_RATE_FACTOR_6_MTLY[26][0] = 27.6700;
                REVIVAL_RATE_FACTOR_6_MTLY[27][0] = 28.8070;
                REVIVAL_RATE_FACTOR_6_MTLY[28][0] = 29.9490;
                REVIVAL_RATE_FACTOR_6_MTLY[29][0] = 31.0970;
                REVIVAL_RATE_FACTOR_6_MTLY[30][0] = 32.2510;
                REVIVAL_RATE_FACTOR_6_MTLY[31][0] = 33.4100;
                REVIVAL_RATE_FACTOR_6_MTLY[32][0] = 34.5750;
                REVIVAL_RATE_FACTOR_6_MTLY[33][0] = 35.7460;
                REVIVAL_RATE_FACTOR_6_MTLY[34][0] = 36.9220;
                REVIVAL_RATE_FACTOR_6_MTLY[35][0] = 38.1050;
                REVIVAL_RATE_FACTOR_6_MTLY[36][0] = 39.2930;
                REVIVAL_RATE_FACTOR_6_MTLY[37][0] = 40.4870;
                REVIVAL_RATE_FACTOR_6_MTLY[38][0] = 41.6870;
                REVIVAL_RATE_FACTOR_6_MTLY[39][0] = 42.8930;
                REVIVAL_RATE_FACTOR_6_MTLY[40][0] = 44.1050;
                REVIVAL_RATE_FACTOR_6_MTLY[41][0] = 45.3220;
                REVIVAL_RATE_FACTOR_6_MTLY[42][0] = 46.5460;
                REVIVAL_RATE_FACTOR_6_MTLY[43][0] = 47.7760;
                REVIVAL_RATE_FACTOR_6_MTLY[44][0] = 49.0120;
                REVIVAL_RATE_FACTOR_6_MTLY[45][0] = 50.2540;
                REVIVAL_RATE_FACTOR_6_MTLY[46][0] = 51.5020;
                REVIVAL_RATE_FACTOR_6_MTLY[47][0] = 52.7570;
                REVIVAL_RATE_FACTOR_6_MTLY[48][0] = 54.0170;
                REVIVAL_RATE_FACTOR_6_MTLY[49][0] = 55.2840;
                REVIVAL_RATE_FACTOR_6_MTLY[50][0] = 56.5570;
                REVIVAL_RATE_FACTOR_6_MTLY[51][0] = 57.8360;
                REVIVAL_RATE_FACTOR_6_MTLY[52][0] = 59.1220;
                REVIVAL_RATE_FACTOR_6_MTLY[53][0] = 60.4140;
                REVIVAL_RATE_FACTOR_6_MTLY[54][0] = 61.7120;
                REVIVAL_RATE_FACTOR_6_MTLY[55][0] = 63.0170;
                REVIVAL_RATE_FACTOR_6_MTLY[56][0] = 64.3280;
                REVIVAL_RATE_FACTOR_6_MTLY[57][0] = 65.6460;
                REVIVAL_RATE_FACTOR_6_MTLY[58][0] = 66.9700;
                REVIVAL_RATE_FACTOR_6_MTLY[59][0] = 68.3010;
                REVIVAL_RATE_FACTOR_6_MTLY[60][0] = 69.6380;
                REVIVAL_RATE_FACTOR_6_MTLY[61][0] = 70.9820;
                REVIVAL_RATE_FACTOR_6_MTLY[62][0] = 72.3330;
                REVIVAL_RATE_FACTOR_6_MTLY[63][0] = 73.6900;
                REVIVAL_RATE_FACTOR_6_MTLY[64][0] = 75.0540;
                REVIVAL_RATE_FACTOR_6_MTLY[65][0] = 76.4240;
                REVIVAL_RATE_FACTOR_6_MTLY[66][0] = 77.8020;
                REVIVAL_RATE_FACTOR_6_MTLY[67][0] = 79.1860;
                REVIVAL_RATE_FACTOR_6_MTLY[68][0] = 80.5770;
                REVIVAL_RATE_FACTOR_6_MTLY[69][0] = 81.9750;
                REVIVAL_RATE_FACTOR_6_MTLY[70][0] = 83.3800;
                REVIVAL_RATE_FACTOR_6_MTLY[71][0] = 84.7920;
                REVIVAL_RATE_FACTOR_6_MTLY[72][0] = 86.2110;
                REVIVAL_RATE_FACTOR_6_MTLY[73][0] = 87.6360;
                REVIVAL_RATE_FACTOR_6_MTLY[74][0] = 89.0690;
                REVIVAL_RATE_FACTOR_6_MTLY[75][0] = 90.5090;
                REVIVAL_RATE_FACTOR_6_MTLY[76][0] = 91.9560;
                REVIVAL_RATE_FACTOR_6_MTLY[77][0] = 93.4100;
                REVIVAL_RATE_FACTOR_6_MTLY[78][0] = 94.8710;
                REVIVAL_RATE_FACTOR_6_MTLY[79][0] = 96.3400;
                REVIVAL_RATE_FACTOR_6_MTLY[80][0] = 97.8160;
                REVIVAL_RATE_FACTOR_6_MTLY[81][0] = 99.2990;
                REVIVAL_RATE_FACTOR_6_MTLY[82][0] = 100.7890;
                REVIVAL_RATE_FACTOR_6_MTLY[83][0] = 102.2870;
                REVIVAL_RATE_FACTOR_6_MTLY[84][0] = 103.7920;
                REVIVAL_RATE_FACTOR_6_MTLY[85][0] = 105.3050;
                REVIVAL_RATE_FACTOR_6_MTLY[86][0] = 106.8250;
                REVIVAL_RATE_FACTOR_6_MTLY[87][0] = 108.3520;
                REVIVAL_RATE_FACTOR_6_MTLY[88][0] = 109.8870;
                REVIVAL_RATE_FACTOR_6_MTLY[89][0] = 111.4300;
                REVIVAL_RATE_FACTOR_6_MTLY[90][0] = 112.9800;
                REVIVAL_RATE_FACTOR_6_MTLY[91][0] = 114.5380;
                REVIVAL_RATE_FACTOR_6_MTLY[92][0] = 116.1040;
                REVIVAL_RATE_FACTOR_6_MTLY[93][0] = 117.6770;
                REVIVAL_RATE_FACTOR_6_MTLY[94][0] = 119.2590;
                REVIVAL_RATE_FACTOR_6_MTLY[95][0] = 120.8480;
                REVIVAL_RATE_FACTOR_6_MTLY[96][0] = 122.4440;
                REVIVAL_RATE_FACTOR_6_MTLY[97][0] = 124.0490;
                REVIVAL_RATE_FACTOR_6_MTLY[98][0] = 125.6620;
                REVIVAL_RATE_FACTOR_6_MTLY[99][0] = 127.2820;
                REVIVAL_RATE_FACTOR_6_MTLY[100][0] = 128.9110;
                REVIVAL_RATE_FACTOR_6_MTLY[101][0] = 130.5480;
                REVIVAL_RATE_FACTOR_6_MTLY[102][0] = 132.1920;
                REVIVAL_RATE_FACTOR_6_MTLY[103][0] = 133.8450;
                REVIVAL_RATE_FACTOR_6_MTLY[104][0] = 135.5060;
                REVIVAL_RATE_FACTOR_6_MTLY[105][0] = 137.1750;
                REVIVAL_RATE_FACTOR_6_MTLY[106][0] = 138.8530;
                REVIVAL_RATE_FACTOR_6_MTLY[107][0] = 140.5390;
                REVIVAL_RATE_FACTOR_6_MTLY[108][0] = 142.2330;
                REVIVAL_RATE_FACTOR_6_MTLY[109][0] = 143.9350;
                REVIVAL_RATE_FACTOR_6_MTLY[110][0] = 145.6460;
                REVIVAL_RATE_FACTOR_6_MTLY[111][0] = 147.36501;
                REVIVAL_RATE_FACTOR_6_MTLY[112][0] = 149.0930;
                REVIVAL_RATE_FACTOR_6_MTLY[113][0] = 150.82899;
                REVIVAL_RATE_FACTOR_6_MTLY[114][0] = 152.57401;
                REVIVAL_RATE_FACTOR_6_MTLY[115][0] = 154.3280;
                REVIVAL_RATE_FACTOR_6_MTLY[116][0] = 156.0900;
                REVIVAL_RATE_FACTOR_6_MTLY[117][0] = 157.86099;
                REVIVAL_RATE_FACTOR_6_MTLY[118][0] = 159.6400;
                REVIVAL_RATE_FACTOR_6_MTLY[119][0] = 161.4290;
                REVIVAL_RATE_FACTOR_6_MTLY[120][0] = 163.2260;
                return REVIVAL_RATE_FACTOR_6_MTLY[premiumsDue][remainderMonths];
            }

        }

        // Reached when the rate is not 8.0, 7.5 or 6.0, or when mode matches none of the four
        // names. The fee formulas then use 0 as the factor.
        return 0.0000;
    }

    /**
     * Compares the day, month and year of lastPremiumDate and calculationDate in the default time
     * zone of Calendar.getInstance. Time of day is ignored, so two instants on the same calendar
     * day count as equal even when their getTime values differ.
     */
    private boolean isPremiumDueToday()
    {
        workCalendar = Calendar.getInstance();
        compareCalendar = Calendar.getInstance();

        workCalendar.setTime(lastPremiumDate);
        compareCalendar.setTime(calculationDate);

        if ((workCalendar.get(Calendar.DATE) == compareCalendar.get(Calendar.DATE))
                && (workCalendar.get(Calendar.MONTH) == compareCalendar
                        .get(Calendar.MONTH))
                && (workCalendar.get(Calendar.YEAR) == compareCalendar
                        .get(Calendar.YEAR)))
        {
            return true;
        }

        return false;
    }
}
