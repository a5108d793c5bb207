/*
 * Works out annual income tax from slab thresholds that depend on gender and senior-citizen
 * status, and how much a suggested investment would reduce it. computeTax picks one of three
 * branches from the Gender and Senior Citizen values and resets income, tax, investment and
 * after-investment tax at the branch start. It then fills them and calls buildReport to format
 * taxResult. computeInvestment supplies the suggestion for the lowest taxable slab.
 */
package unnamed;

import dc.jme.lib.app.AppMIDlet;

/**
 * This class contains the business logic for Income Tax Calculation.
 */
public final class IncomeTaxCalc {

    private CalcParams policyData;
    private AppMIDlet appMidlet;

    private long annualIncome;
    private double tax;
    private long taxableAmount;
    private int taxRatePercent;
    private long incomeAfterDeduction;
    /**
     * Suggested investment: 10% of income capped at 100000 in the lowest taxable slab, a fixed
     * 100000 above it.
     */
    private long investmentAmount;

    private double taxAfterInvestment;

    private String taxResult;

    /**
     * Only stores its inputs; everything is read in computeTax.
     */
    public IncomeTaxCalc(CalcParams policyData, AppMIDlet appMidlet) {
        this.policyData = policyData;
        this.appMidlet = appMidlet;
    }

    /**
     * Returns taxResult, which keeps its previous value, null on a first call, when no branch
     * matches, e.g. a Gender other than Female or Male with Senior Citizen set to No.
     */
    public final String computeTax() {
        // Female, non-senior: nothing is taxed up to 190000; 10% applies from there to 300000, 20%
        // to 500000 and 30% beyond.
        if (policyData.get("Gender").equals("Female") && policyData.get("Senior Citizen").equals("No")) {
            tax = 0;
            taxAfterInvestment = 0;
            annualIncome = Long.parseLong((String) policyData.get("Annual Income"));
            incomeAfterDeduction = 0;
            investmentAmount = 0;
            // An income of 0 or below matches no slab here, so tax stays 0.
            if (annualIncome > 0 && annualIncome <= 190000) {
                tax = 0;
            } else {
                // In the 10% slab the suggestion is 10% of income: income 250000 gives tax 6000,
                // and investing 25000 leaves 225000 and tax 3500. If the reduced income drops to
                // 190000 or less, tax after investment stays 0.
                if (annualIncome >= 190001 && annualIncome <= 300000) {
                    taxRatePercent = 10;
                    taxableAmount = annualIncome - 190000;
                    tax = taxableAmount * (taxRatePercent / 100.0);
                    computeInvestment();
                    if (incomeAfterDeduction >= 190001 && incomeAfterDeduction <= 300000) {
                        taxableAmount = incomeAfterDeduction - 190000;
                        taxAfterInvestment = taxableAmount * (taxRatePercent / 100.0);
                    }
                } else {
                    if (annualIncome >= 300001 && annualIncome <= 500000) {
                        taxRatePercent = 20;
                        investmentAmount = 100000;
                        taxableAmount = annualIncome - 190000 - 110000;
                        // 11000 is the full 10% slab, 10% of the 110000 between 190000 and 300000.
                        // Income 400000 gives 31000; after the fixed 100000 investment, 300000
                        // falls in the 10% slab and gives 11000.
                        tax = (taxableAmount * (taxRatePercent / 100.0) + 11000);
                        incomeAfterDeduction = annualIncome - investmentAmount;
                        // Income after investment here is 200001 to 400000, so it always falls in
                        // one of the two slabs below.
                        if (incomeAfterDeduction >= 190001 && incomeAfterDeduction <= 300000) {
                            taxRatePercent = 10;
                            taxableAmount = incomeAfterDeduction - 190000;
                            taxAfterInvestment = taxableAmount * (taxRatePercent / 100.0);
                        } else {
                            taxRatePercent = 20;
                            taxableAmount = incomeAfterDeduction - 190000 - 110000;
                            // Above 300000 after investment the 20% formula is reused: income
                            // 450000 leaves 350000, taxed 50000 × 0.2 + 11000 = 21000.
                            taxAfterInvestment = taxableAmount * (taxRatePercent / 100.0) + 11000;
                        }
                    } else {
                        if (annualIncome > 500000) {
                            taxRatePercent = 30;
                            investmentAmount = 100000;
                            taxableAmount = annualIncome - 190000 - 110000 - 200000;
                            // 40000 is 20% of the 200000 between 300000 and 500000. Income 600000
                            // gives 81000; investing 100000 leaves 500000, taxed 51000 in the 20%
                            // slab.
                            tax = taxableAmount * (taxRatePercent / 100.0) + 11000 + 40000;
                            incomeAfterDeduction = annualIncome - investmentAmount;
                            if (incomeAfterDeduction >= 300001 && incomeAfterDeduction <= 500000) {
                                taxRatePercent = 20;
                                taxableAmount = incomeAfterDeduction - 190000 - 110000;
                                taxAfterInvestment = taxableAmount * (taxRatePercent / 100.0) + 11000;
                            } else {
                                taxRatePercent = 30;
                                taxableAmount = incomeAfterDeduction - 190000 - 110000 - 200000;
                                taxAfterInvestment = taxableAmount * (taxRatePercent / 100.0) + 11000 + 40000;
                            }
                        }
                    }
                }
            }
            // buildReport reads tax, taxAfterInvestment, annualIncome and investmentAmount from
            // the fields just set.
            buildReport();
        } else {
            // Male, non-senior: the same scheme with a 160000 exemption; the full 10% slab is
            // 14000, 10% of the 140000 up to 300000.
            if (policyData.get("Gender").equals("Male") && policyData.get("Senior Citizen").equals("No")) {
                tax = 0;
                taxAfterInvestment = 0;
                annualIncome = Long.parseLong((String) policyData.get("Annual Income"));
                incomeAfterDeduction = 0;
                investmentAmount = 0;
                if (annualIncome > 0 && annualIncome <= 160000) {
                    tax = 0;
                } else {
                    if (annualIncome >= 160001 && annualIncome <= 300000) {
                        taxRatePercent = 10;
                        taxableAmount = annualIncome - 160000;
                        tax = taxableAmount * (taxRatePercent / 100.0);
                        computeInvestment();
                        if (incomeAfterDeduction >= 160001 && incomeAfterDeduction <= 300000) {
                            taxableAmount = incomeAfterDeduction - 160000;
                            taxAfterInvestment = taxableAmount * (taxRatePercent / 100.0);
                        }
                    } else {
                        // Income 400000 gives 20000 + 14000 = 34000; after investment, 300000
                        // gives 14000.
                        if (annualIncome >= 300001 && annualIncome <= 500000) {
                            taxRatePercent = 20;
                            investmentAmount = 100000;
                            taxableAmount = annualIncome - 160000 - 140000;
                            tax = (taxableAmount * (taxRatePercent / 100.0) + 14000);
                            incomeAfterDeduction = annualIncome - investmentAmount;
                            if (incomeAfterDeduction >= 160001 && incomeAfterDeduction <= 300000) {
                                taxRatePercent = 10;
                                taxableAmount = incomeAfterDeduction - 160000;
                                taxAfterInvestment = taxableAmount * (taxRatePercent / 100.0);

                            } else {
                                taxRatePercent = 20;
                                taxableAmount = incomeAfterDeduction - 160000 - 140000;
                                taxAfterInvestment = taxableAmount * (taxRatePercent / 100.0) + 14000;
                            }
                        } else {
                            if (annualIncome > 500000) {
                                taxRatePercent = 30;
                                investmentAmount = 100000;
                                taxableAmount = annualIncome - 160000 - 140000 - 200000;
                                tax = taxableAmount * (taxRatePercent / 100.0) + 14000 + 40000;
                                incomeAfterDeduction = annualIncome - investmentAmount;
                                if (incomeAfterDeduction >= 300001 && incomeAfterDeduction <= 500000) {
                                    taxRatePercent = 20;
                                    taxableAmount = incomeAfterDeduction - 160000 - 140000;
                                    taxAfterInvestment = taxableAmount * (taxRatePercent / 100.0) + 14000;
                                } else {
                                    taxRatePercent = 30;
                                    taxableAmount = incomeAfterDeduction - 160000 - 140000 - 200000;
                                    taxAfterInvestment = taxableAmount * (taxRatePercent / 100.0) + 14000 + 40000;
                                }
                            }
                        }
                    }
                }
                buildReport();
            } else {
                // Senior citizens of either gender, reached only after both non-senior tests fail:
                // a 240000 exemption and a full 10% slab of 6000.
                if (policyData.get("Senior Citizen").equals("Yes")) {
                    tax = 0;
                    taxAfterInvestment = 0;
                    annualIncome = Long.parseLong((String) policyData.get("Annual Income"));
                    incomeAfterDeduction = 0;
                    investmentAmount = 0;
                    if (annualIncome > 0 && annualIncome <= 240000) {
                        tax = 0;
                    } else {
                        if (annualIncome >= 240001 && annualIncome <= 300000) {
                            taxRatePercent = 10;
                            taxableAmount = annualIncome - 240000;
                            tax = taxableAmount * (taxRatePercent / 100.0);
                            computeInvestment();
                            if (incomeAfterDeduction >= 240001 && incomeAfterDeduction <= 300000) {
                                taxableAmount = incomeAfterDeduction - 240000;
                                taxAfterInvestment = taxableAmount * (taxRatePercent / 100.0);
                            }
                        } else {
                            if (annualIncome >= 300001 && annualIncome <= 500000) {
                                taxRatePercent = 20;
                                investmentAmount = 100000;
                                taxableAmount = annualIncome - 240000 - 60000;
                                tax = (taxableAmount * (taxRatePercent / 100.0) + 6000);
                                incomeAfterDeduction = annualIncome - investmentAmount;
                                if (incomeAfterDeduction >= 240001 && incomeAfterDeduction <= 300000) {
                                    taxRatePercent = 10;
                                    taxableAmount = incomeAfterDeduction - 240000;
                                    taxAfterInvestment = taxableAmount * (taxRatePercent / 100.0);
                                } else if (incomeAfterDeduction > 300000) {
                                    taxRatePercent = 20;
                                    taxableAmount = incomeAfterDeduction - 240000 - 60000;
                                    taxAfterInvestment = taxableAmount * (taxRatePercent / 100.0) + 6000;
                                }
                            } else {
                                if (annualIncome > 500000) {
                                    taxRatePercent = 30;
                                    investmentAmount = 100000;
                                    taxableAmount = annualIncome - 240000 - 60000 - 200000;
                                    tax = taxableAmount * (taxRatePercent / 100.0) + 6000 + 40000;
                                    incomeAfterDeduction = annualIncome - investmentAmount;
                                    if (incomeAfterDeduction >= 300001 && incomeAfterDeduction <= 500000) {
                                        taxRatePercent = 20;
                                        taxableAmount = incomeAfterDeduction - 240000 - 60000;
                                        taxAfterInvestment = taxableAmount * (taxRatePercent / 100.0) + 6000;
                                    } else {
                                        // Income above 600000 stays in the 30% slab after
                                        // investment: 700000 leaves 600000, taxed 100000 × 0.3 +
                                        // 46000 = 76000.
                                        taxRatePercent = 30;
                                        taxableAmount = incomeAfterDeduction - 240000 - 60000 - 200000;
                                        taxAfterInvestment = taxableAmount * (taxRatePercent / 100.0) + 6000 + 40000;
                                    }
                                }
                            }
                        }
                    }
                    buildReport();
                }
            }
        }
        return taxResult;
    }

    /**
     * Income is divided by 100 before multiplying by 10, so integer division drops the remainder:
     * 255555 gives 2555 × 10 = 25550.
     */
    private void computeInvestment() {
        investmentAmount = ((annualIncome / 100) * 10);
        if (investmentAmount > 100000) {
            investmentAmount = 100000;
        }
        incomeAfterDeduction = annualIncome - investmentAmount;
    }

    private void buildReport() {
        // A tax that rounds to 0 gets the short report without investment lines.
        if (MedicalReportCalculator.roundHalfUp(tax) == 0) {
            taxResult = "Income Tax Caln for " + policyData.get("Name") + "\n"
                    + "Annual Income- Rs " + annualIncome + "\n"
                    + "Tax Liabilty : Rs " + MedicalReportCalculator.roundHalfUp(tax) + appMidlet.getUserName();
        } else {
            // Net saving rounds the difference of the unrounded taxes; the user name follows it
            // without a separator.
            taxResult = "Income Tax Caln for " + policyData.get("Name") + "\n"
                    + "Annual Income- Rs " + annualIncome + "\n"
                    + "Tax Liabilty- Rs " + MedicalReportCalculator.roundHalfUp(tax) + "\n"
                    + "You Should Invest(Under 80c)- Rs " + investmentAmount + "\n"
                    + "Tax After Investment- Rs " + MedicalReportCalculator.roundHalfUp(taxAfterInvestment) + "\n"
                    + "Net Tax Saved- Rs " + MedicalReportCalculator.roundHalfUp(tax - taxAfterInvestment) + appMidlet.getUserName();
        }
    }
}
