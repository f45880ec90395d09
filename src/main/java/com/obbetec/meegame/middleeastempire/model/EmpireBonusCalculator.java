package com.obbetec.meegame.middleeastempire.model;

public class EmpireBonusCalculator {

  /**
   * Per-million rate for ids 1 to 17. For example, id 1 gives 42 / 1,000,000 = 0.000042. Any other
   * id returns null, and unboxing that into a double throws NullPointerException.
   */
  public static Double getRate(int id){
      if(id == 1){
          return ((double) 42) / ((double) 1000000);
      }
      if(id == 2){
          return ((double) 95) / ((double) 1000000);
      }
      if(id == 3){
          return ((double) 82) / ((double) 1000000);
      }
      if(id == 4){
          return ((double)130) / ((double) 1000000);
      }
      if(id == 5){
          return ((double)53) / ((double) 1000000);
      }
      if(id == 6){
          return ((double)112) / ((double) 1000000);
      }
      if(id == 7){
          return ((double)70) / ((double) 1000000);
      }
      if(id == 8){
          return ((double)105) / ((double) 1000000);
      }
      if(id == 9){
          return ((double)777) / ((double) 1000000);
      }
      if(id == 10){
          return ((double)368) / ((double) 1000000);
      }
      if(id == 11){
          return ((double)875) / ((double) 1000000);
      }
      if(id == 12){
          return ((double)28) / ((double) 1000000);
      }
      if(id == 13){
          return ((double)356) / ((double) 1000000);
      }
      if(id == 14){
          return ((double)1195) / ((double)1000000);
      }
      if(id == 15){
          return ((double)595) / ((double)1000000);
      }
      if(id == 16){
          return ((double)1013) / ((double)1000000);
      }
      if(id == 17){
          return ((double)324) / ((double)1000000);
      }
      // Ids start at 1, so 0 and negative ids also reach this null.
      return null;
  }
    /**
     * Splits a production rate into a base part, one bonus per milestone, and their sum. Each
     * milestone argument is a tier code: 8, 9 or 10 earns a bonus and any other value earns
     * nothing. With baseProdRate 1000, aiMultiplier 1, isCapitol 1, capitol5M 10, worshippers100M
     * 10 and all else 0, the base is 1100, capitol5M gives 30, worshippers100M gives 100, and the
     * total is 1230.
     */
    public static Integer[] computeBonusBreakdown(long baseProdRate, int aiMultiplier, int isCapitol, int capitol5M, int capitol10M, int conq50k, int conq50M, int conq100M, int conq500M, int conq1B, int acquired1Th, int acquired5Th, int acquired25Th, int acquired50Th, int acquired100Th, int acquired1Qu, int acquired10Qu, int worshippers100k, int worshippers1M, int worshippers10M, int worshippers100M, int worshippers1Q, int worshippers10Q, int worshippers100Q) {

        // This stays a float so the percent multiplications below round to the nearest unit. The
        // long division means it only ever holds a whole number.
        float onePercentBaseProdRate = 0;

        // Slot order differs from both the parameter order and the summation order: 3 holds
        // conq1B, 4 conq50M and 14 conq50k. Slot 22 always holds the total, so inserting a slot
        // shifts it.
        Integer[] baseProdRates = new Integer[23];

        // A zero or negative rate leaves one percent at 0, so only the base term below
        // contributes.
        if(baseProdRate > 0) {
            // baseProdRate / 100 is long division, so the remainder is dropped before the value
            // becomes a float. 1000 gives 10, 250 gives 2, and anything below 100 gives 0, which
            // zeroes every percentage bonus below.
            onePercentBaseProdRate = baseProdRate / 100;
        }

        int finalBaseBonus = 0;

        if(aiMultiplier > 1) {
            // The multiplier counts whole percents of base. 1000 with aiMultiplier 5 gives 10 * 5
            // + 1000 = 1050. A multiplier of 0 or 1 adds nothing.
            finalBaseBonus = Math.round(aiMultiplier * onePercentBaseProdRate + baseProdRate);
        }else{
            // Math.round on a long resolves to the float overload. Rates above 16,777,216 may lose
            // low digits, and anything past the int range clamps to Integer.MAX_VALUE.
            finalBaseBonus = Math.round(baseProdRate);
        }

        // A capitol adds 10 percent on top of any AI bonus, so 1050 becomes 1150 with a base of
        // 1000.
        if(isCapitol == 1){
            finalBaseBonus = Math.round(finalBaseBonus + (onePercentBaseProdRate * 10));
        }

        // Standard milestones pay 1, 2 or 3 percent for tier 8, 9 or 10. At base 1000 that is 10,
        // 20 or 30.
        int capitol5MBonus = 0;
        if(capitol5M == 8){
            capitol5MBonus = Math.round(onePercentBaseProdRate * 1);
        }else if(capitol5M == 9){
            capitol5MBonus = Math.round(onePercentBaseProdRate * 2);
        }else if(capitol5M == 10){
            capitol5MBonus = Math.round(onePercentBaseProdRate * 3);
        }
        int capitol10MBonus = 0;
        if(capitol10M == 8){
            capitol10MBonus = Math.round(onePercentBaseProdRate * 1);
        }else if(capitol10M == 9){
            capitol10MBonus = Math.round(onePercentBaseProdRate * 2);
        }else if(capitol10M == 10){
            capitol10MBonus = Math.round(onePercentBaseProdRate * 3);
        }
        int conq50MBonus = 0;
        if(conq50M == 8){
            conq50MBonus = Math.round(onePercentBaseProdRate * 1);
        }else if(conq50M == 9){
            conq50MBonus = Math.round(onePercentBaseProdRate * 2);
        }else if(conq50M == 10){
            conq50MBonus = Math.round(onePercentBaseProdRate * 3);
        }
        int conq1BBonus = 0;
        if(conq1B == 8){
            conq1BBonus = Math.round(onePercentBaseProdRate * 1);
        }else if(conq1B == 9){
            conq1BBonus = Math.round(onePercentBaseProdRate * 2);
        }else if(conq1B == 10){
            conq1BBonus = Math.round(onePercentBaseProdRate * 3);
        }
        int conq50kBonus = 0;
        if(conq50k == 8){
            conq50kBonus = Math.round(onePercentBaseProdRate * 1);
        }else if(conq50k == 9){
            conq50kBonus = Math.round(onePercentBaseProdRate * 2);
        }else if(conq50k == 10){
            conq50kBonus = Math.round(onePercentBaseProdRate * 3);
        }
        int conq100MBonus = 0;
        if(conq100M == 8){
            conq100MBonus = Math.round(onePercentBaseProdRate * 1);
        }else if(conq100M == 9){
            conq100MBonus = Math.round(onePercentBaseProdRate * 2);
        }else if(conq100M == 10){
            conq100MBonus = Math.round(onePercentBaseProdRate * 3);
        }
        int conq500MBonus = 0;
        if(conq500M == 8){
            conq500MBonus = Math.round(onePercentBaseProdRate * 1);
        }else if(conq500M == 9){
            conq500MBonus = Math.round(onePercentBaseProdRate * 2);
        }else if(conq500M == 10){
            conq500MBonus = Math.round(onePercentBaseProdRate * 3);
        }
        int acquired1ThBonus = 0;
        if(acquired1Th == 8){
            acquired1ThBonus = Math.round(onePercentBaseProdRate * 1);
        }else if(acquired1Th == 9){
            acquired1ThBonus = Math.round(onePercentBaseProdRate * 2);
        }else if(acquired1Th == 10){
            acquired1ThBonus = Math.round(onePercentBaseProdRate * 3);
        }
        int acquired5ThBonus = 0;
        if(acquired5Th == 8){
            acquired5ThBonus = Math.round(onePercentBaseProdRate * 1);
        }else if(acquired5Th == 9){
            acquired5ThBonus = Math.round(onePercentBaseProdRate * 2);
        }else if(acquired5Th == 10){
            acquired5ThBonus = Math.round(onePercentBaseProdRate * 3);
        }
        int acquired25ThBonus = 0;
        if(acquired25Th == 8){
            acquired25ThBonus = Math.round(onePercentBaseProdRate * 1);
        }else if(acquired25Th == 9){
            acquired25ThBonus = Math.round(onePercentBaseProdRate * 2);
        }else if(acquired25Th == 10){
            acquired25ThBonus = Math.round(onePercentBaseProdRate * 3);
        }
        int acquired50ThBonus = 0;
        if(acquired50Th == 8){
            acquired50ThBonus = Math.round(onePercentBaseProdRate * 1);
        }else if(acquired50Th == 9){
            acquired50ThBonus = Math.round(onePercentBaseProdRate * 2);
        }else if(acquired50Th == 10){
            acquired50ThBonus = Math.round(onePercentBaseProdRate * 3);
        }
        int acquired100ThBonus = 0;
        if(acquired100Th == 8){
            acquired100ThBonus = Math.round(onePercentBaseProdRate * 1);
        }else if(acquired100Th == 9){
            acquired100ThBonus = Math.round(onePercentBaseProdRate * 2);
        }else if(acquired100Th == 10){
            acquired100ThBonus = Math.round(onePercentBaseProdRate * 3);
        }
        int acquired1QuBonus = 0;
        if(acquired1Qu == 8){
            acquired1QuBonus = Math.round(onePercentBaseProdRate * 1);
        }else if(acquired1Qu == 9){
            acquired1QuBonus = Math.round(onePercentBaseProdRate * 2);
        }else if(acquired1Qu == 10){
            acquired1QuBonus = Math.round(onePercentBaseProdRate * 3);
        }
        int acquired10QuBonus = 0;
        if(acquired10Qu == 8){
            acquired10QuBonus = Math.round(onePercentBaseProdRate * 1);
        }else if(acquired10Qu == 9){
            acquired10QuBonus = Math.round(onePercentBaseProdRate * 2);
        }else if(acquired10Qu == 10){
            acquired10QuBonus = Math.round(onePercentBaseProdRate * 3);
        }
        int worshippers100kBonus = 0;
        if(worshippers100k == 8){
            worshippers100kBonus = Math.round(onePercentBaseProdRate * 1);
        }else if(worshippers100k == 9){
            worshippers100kBonus = Math.round(onePercentBaseProdRate * 2);
        }else if(worshippers100k == 10){
            worshippers100kBonus = Math.round(onePercentBaseProdRate * 3);
        }
        int worshippers1MBonus = 0;
        if(worshippers1M == 8){
            worshippers1MBonus = Math.round(onePercentBaseProdRate * 1);
        }else if(worshippers1M == 9){
            worshippers1MBonus = Math.round(onePercentBaseProdRate * 2);
        }else if(worshippers1M == 10){
            worshippers1MBonus = Math.round(onePercentBaseProdRate * 3);
        }
        int worshippers10MBonus = 0;
        if(worshippers10M == 8){
            worshippers10MBonus = Math.round(onePercentBaseProdRate * 1);
        }else if(worshippers10M == 9){
            worshippers10MBonus = Math.round(onePercentBaseProdRate * 2);
        }else if(worshippers10M == 10){
            worshippers10MBonus = Math.round(onePercentBaseProdRate * 3);
        }
        // From worshippers100M upward the tiers pay 1, 5 or 10 percent instead, which is 10, 50 or
        // 100 at base 1000.
        int worshippers100MBonus = 0;
        if(worshippers100M == 8){
            worshippers100MBonus = Math.round(onePercentBaseProdRate * 1);
        }else if(worshippers100M == 9){
            worshippers100MBonus = Math.round(onePercentBaseProdRate * 5);
        }else if(worshippers100M == 10){
            worshippers100MBonus = Math.round(onePercentBaseProdRate * 10);
        }
        int worshippers1QBonus = 0;
        if(worshippers1Q == 8){
            worshippers1QBonus = Math.round(onePercentBaseProdRate * 1);
        }else if(worshippers1Q == 9){
            worshippers1QBonus = Math.round(onePercentBaseProdRate * 5);
        }else if(worshippers1Q == 10){
            worshippers1QBonus = Math.round(onePercentBaseProdRate * 10);
        }
        int worshippers10QBonus = 0;
        if(worshippers10Q == 8){
            worshippers10QBonus = Math.round(onePercentBaseProdRate * 1);
        }else if(worshippers10Q == 9){
            worshippers10QBonus = Math.round(onePercentBaseProdRate * 5);
        }else if(worshippers10Q == 10){
            worshippers10QBonus = Math.round(onePercentBaseProdRate * 10);
        }
        int worshippers100QBonus = 0;
        if(worshippers100Q == 8){
            worshippers100QBonus = Math.round(onePercentBaseProdRate * 1);
        }else if(worshippers100Q == 9){
            worshippers100QBonus = Math.round(onePercentBaseProdRate * 5);
        }else if(worshippers100Q == 10){
            worshippers100QBonus = Math.round(onePercentBaseProdRate * 10);
        }

        // Each term is rounded on its own before summing, so the total equals the sum of slots 0
        // to 21, not a single rounding of the combined percentage.
        int totalProductionRate = Math.round((finalBaseBonus + capitol5MBonus + capitol10MBonus + conq50MBonus + conq1BBonus + conq50kBonus +  conq100MBonus + conq500MBonus  + acquired1ThBonus + acquired5ThBonus + acquired25ThBonus + acquired50ThBonus + acquired100ThBonus + acquired1QuBonus + acquired10QuBonus + worshippers100kBonus + worshippers1MBonus + worshippers10MBonus + worshippers100MBonus + worshippers1QBonus + worshippers10QBonus + worshippers100QBonus));
        // Slot 0 holds the base after the AI and capitol additions, not the raw baseProdRate.
        baseProdRates[0] = finalBaseBonus;
        baseProdRates[1] = capitol5MBonus;
        baseProdRates[2] = capitol10MBonus;
        baseProdRates[3] = conq1BBonus;
        baseProdRates[4] = conq50MBonus;
        baseProdRates[5] = acquired1ThBonus;
        baseProdRates[6] = conq100MBonus;
        baseProdRates[7] = conq500MBonus;
        baseProdRates[8] = acquired5ThBonus;
        baseProdRates[9] = acquired1QuBonus;
        baseProdRates[10] = acquired10QuBonus;
        baseProdRates[11] = acquired25ThBonus;
        baseProdRates[12] = acquired100ThBonus;
        baseProdRates[13] = acquired50ThBonus;
        baseProdRates[14] = conq50kBonus;
        baseProdRates[15] = worshippers100kBonus;
        baseProdRates[16] = worshippers1MBonus;
        baseProdRates[17] = worshippers10MBonus;
        baseProdRates[18] = worshippers100MBonus;
        baseProdRates[19] = worshippers1QBonus;
        baseProdRates[20] = worshippers10QBonus;
        baseProdRates[21] = worshippers100QBonus;
        baseProdRates[22] = totalProductionRate;

        return baseProdRates;
    }

    /**
     * Same arithmetic as computeBonusBreakdown, but only the sum is returned. The two bodies must
     * change together so this result matches slot 22 of the breakdown for the same arguments.
     */
    public static Integer computeBonusTotal(long baseProdRate, int aiBonusMultiplier, int isCapitol, int capitol5M, int capitol10M, int conq50k, int conq50M, int conq100M, int conq500M, int conq1B, int acquired1Th, int acquired5Th, int acquired25Th, int acquired50Th, int acquired100Th, int acquired1Qu, int acquired10Qu, int worshippers100k, int worshippers1M, int worshippers10M, int worshippers100M, int worhsippers1Q, int worshippers10Q, int worshippers100Q) {

        float onePercentBaseProdRate = 0;

        if(baseProdRate > 0) {
            // Same long division as in computeBonusBreakdown, so remainders below 100 are dropped.
            onePercentBaseProdRate = baseProdRate / 100;
        }

        int finalBaseBonus = 0;

        // aiBonusMultiplier plays the role that aiMultiplier plays in the breakdown.
        if(aiBonusMultiplier > 1) {
            finalBaseBonus = Math.round(aiBonusMultiplier * onePercentBaseProdRate + baseProdRate);
        }else{
            finalBaseBonus = Math.round(baseProdRate);
        }

        if(isCapitol == 1){
            finalBaseBonus = Math.round(finalBaseBonus + (onePercentBaseProdRate * 10));
        }

        int capitol5MBonus = 0;
        if(capitol5M == 8){
            capitol5MBonus = Math.round(onePercentBaseProdRate * 1);
        }else if(capitol5M == 9){
            capitol5MBonus = Math.round(onePercentBaseProdRate * 2);
        }else if(capitol5M == 10){
            capitol5MBonus = Math.round(onePercentBaseProdRate * 3);
        }
        int capitol10MBonus = 0;
        if(capitol10M == 8){
            capitol10MBonus = Math.round(onePercentBaseProdRate * 1);
        }else if(capitol10M == 9){
            capitol10MBonus = Math.round(onePercentBaseProdRate * 2);
        }else if(capitol10M == 10){
            capitol10MBonus = Math.round(onePercentBaseProdRate * 3);
        }
        int conq50MBonus = 0;
        if(conq50M == 8){
            conq50MBonus = Math.round(onePercentBaseProdRate * 1);
        }else if(conq50M == 9){
            conq50MBonus = Math.round(onePercentBaseProdRate * 2);
        }else if(conq50M == 10){
            conq50MBonus = Math.round(onePercentBaseProdRate * 3);
        }
        int conq1BBonus = 0;
        if(conq1B == 8){
            conq1BBonus = Math.round(onePercentBaseProdRate * 1);
        }else if(conq1B == 9){
            conq1BBonus = Math.round(onePercentBaseProdRate * 2);
        }else if(conq1B == 10){
            conq1BBonus = Math.round(onePercentBaseProdRate * 3);
        }
        int conq50kBonus = 0;
        if(conq50k == 8){
            conq50kBonus = Math.round(onePercentBaseProdRate * 1);
        }else if(conq50k == 9){
            conq50kBonus = Math.round(onePercentBaseProdRate * 2);
        }else if(conq50k == 10){
            conq50kBonus = Math.round(onePercentBaseProdRate * 3);
        }
        int conq100MBonus = 0;
        if(conq100M == 8){
            conq100MBonus = Math.round(onePercentBaseProdRate * 1);
        }else if(conq100M == 9){
            conq100MBonus = Math.round(onePercentBaseProdRate * 2);
        }else if(conq100M == 10){
            conq100MBonus = Math.round(onePercentBaseProdRate * 3);
        }
        int conq500MBonus = 0;
        if(conq500M == 8){
            conq500MBonus = Math.round(onePercentBaseProdRate * 1);
        }else if(conq500M == 9){
            conq500MBonus = Math.round(onePercentBaseProdRate * 2);
        }else if(conq500M == 10){
            conq500MBonus = Math.round(onePercentBaseProdRate * 3);
        }
        int acquired1ThBonus = 0;
        if(acquired1Th == 8){
            acquired1ThBonus = Math.round(onePercentBaseProdRate * 1);
        }else if(acquired1Th == 9){
            acquired1ThBonus = Math.round(onePercentBaseProdRate * 2);
        }else if(acquired1Th == 10){
            acquired1ThBonus = Math.round(onePercentBaseProdRate * 3);
        }
        int acquired5ThBonus = 0;
        if(acquired5Th == 8){
            acquired5ThBonus = Math.round(onePercentBaseProdRate * 1);
        }else if(acquired5Th == 9){
            acquired5ThBonus = Math.round(onePercentBaseProdRate * 2);
        }else if(acquired5Th == 10){
            acquired5ThBonus = Math.round(onePercentBaseProdRate * 3);
        }
        int acquired25ThBonus = 0;
        if(acquired25Th == 8){
            acquired25ThBonus = Math.round(onePercentBaseProdRate * 1);
        }else if(acquired25Th == 9){
            acquired25ThBonus = Math.round(onePercentBaseProdRate * 2);
        }else if(acquired25Th == 10){
            acquired25ThBonus = Math.round(onePercentBaseProdRate * 3);
        }
        int acquired50ThBonus = 0;
        if(acquired50Th == 8){
            acquired50ThBonus = Math.round(onePercentBaseProdRate * 1);
        }else if(acquired50Th == 9){
            acquired50ThBonus = Math.round(onePercentBaseProdRate * 2);
        }else if(acquired50Th == 10){
            acquired50ThBonus = Math.round(onePercentBaseProdRate * 3);
        }
        int acquired100ThBonus = 0;
        if(acquired100Th == 8){
            acquired100ThBonus = Math.round(onePercentBaseProdRate * 1);
        }else if(acquired100Th == 9){
            acquired100ThBonus = Math.round(onePercentBaseProdRate * 2);
        }else if(acquired100Th == 10){
            acquired100ThBonus = Math.round(onePercentBaseProdRate * 3);
        }
        int acquired1QuBonus = 0;
        if(acquired1Qu == 8){
            acquired1QuBonus = Math.round(onePercentBaseProdRate * 1);
        }else if(acquired1Qu == 9){
            acquired1QuBonus = Math.round(onePercentBaseProdRate * 2);
        }else if(acquired1Qu == 10){
            acquired1QuBonus = Math.round(onePercentBaseProdRate * 3);
        }
        int acquired10QuBonus = 0;
        if(acquired10Qu == 8){
            acquired10QuBonus = Math.round(onePercentBaseProdRate * 1);
        }else if(acquired10Qu == 9){
            acquired10QuBonus = Math.round(onePercentBaseProdRate * 2);
        }else if(acquired10Qu == 10){
            acquired10QuBonus = Math.round(onePercentBaseProdRate * 3);
        }
        int worshippers100kBonus = 0;
        if(worshippers100k == 8){
            worshippers100kBonus = Math.round(onePercentBaseProdRate * 1);
        }else if(worshippers100k == 9){
            worshippers100kBonus = Math.round(onePercentBaseProdRate * 2);
        }else if(worshippers100k == 10){
            worshippers100kBonus = Math.round(onePercentBaseProdRate * 3);
        }
        int worshippers1MBonus = 0;
        if(worshippers1M == 8){
            worshippers1MBonus = Math.round(onePercentBaseProdRate * 1);
        }else if(worshippers1M == 9){
            worshippers1MBonus = Math.round(onePercentBaseProdRate * 2);
        }else if(worshippers1M == 10){
            worshippers1MBonus = Math.round(onePercentBaseProdRate * 3);
        }
        int worshippers10MBonus = 0;
        if(worshippers10M == 8){
            worshippers10MBonus = Math.round(onePercentBaseProdRate * 1);
        }else if(worshippers10M == 9){
            worshippers10MBonus = Math.round(onePercentBaseProdRate * 2);
        }else if(worshippers10M == 10){
            worshippers10MBonus = Math.round(onePercentBaseProdRate * 3);
        }
        int worshippers100MBonus = 0;
        if(worshippers100M == 8){
            worshippers100MBonus = Math.round(onePercentBaseProdRate * 1);
        }else if(worshippers100M == 9){
            worshippers100MBonus = Math.round(onePercentBaseProdRate * 5);
        }else if(worshippers100M == 10){
            worshippers100MBonus = Math.round(onePercentBaseProdRate * 10);
        }
        int worshippers1QBonus = 0;
        // worhsippers1Q is the parameter carrying the tier code for worshippers1QBonus.
        if(worhsippers1Q == 8){
            worshippers1QBonus = Math.round(onePercentBaseProdRate * 1);
        }else if(worhsippers1Q == 9){
            worshippers1QBonus = Math.round(onePercentBaseProdRate * 5);
        }else if(worhsippers1Q == 10){
            worshippers1QBonus = Math.round(onePercentBaseProdRate * 10);
        }
        int worshippers10QBonus = 0;
        if(worshippers10Q == 8){
            worshippers10QBonus = Math.round(onePercentBaseProdRate * 1);
        }else if(worshippers10Q == 9){
            worshippers10QBonus = Math.round(onePercentBaseProdRate * 5);
        }else if(worshippers10Q == 10){
            worshippers10QBonus = Math.round(onePercentBaseProdRate * 10);
        }
        int worshippers100QBonus = 0;
        if(worshippers100Q == 8){
            worshippers100QBonus = Math.round(onePercentBaseProdRate * 1);
        }else if(worshippers100Q == 9){
            worshippers100QBonus = Math.round(onePercentBaseProdRate * 5);
        }else if(worshippers100Q == 10){
            worshippers100QBonus = Math.round(onePercentBaseProdRate * 10);
        }

        // Keep these terms in step with the breakdown's total so both methods agree.
        int totalProductionRate = Math.round((finalBaseBonus + capitol5MBonus + capitol10MBonus + conq50MBonus + conq1BBonus + conq50kBonus +  conq100MBonus + conq500MBonus  + acquired1ThBonus + acquired5ThBonus + acquired25ThBonus + acquired50ThBonus + acquired100ThBonus + acquired1QuBonus + acquired10QuBonus + worshippers100kBonus + worshippers1MBonus + worshippers10MBonus + worshippers100MBonus + worshippers1QBonus + worshippers10QBonus + worshippers100QBonus));

        return totalProductionRate;
    }
}
