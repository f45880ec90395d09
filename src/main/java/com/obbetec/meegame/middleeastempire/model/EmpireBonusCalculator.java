/*
 * Turns game state into numbers. A fixed table maps ids 1 to 17 to per-million rates. Two methods
 * derive a production figure from civilian money, education, banks and twenty-one relation tier
 * codes. computeBonusBreakdown and computeBonusTotal run the same steps in the same order: the
 * first returns every part plus the sum in a 23-slot array, and the second returns only the sum,
 * which equals the breakdown's last slot for the same arguments. Nothing is stored between calls,
 * so they can run in any order, but a formula change made in one method has to be copied into the
 * other or their results drift apart.
 */
package com.obbetec.meegame.middleeastempire.model;

public class EmpireBonusCalculator {

  /**
   * Each known id gives its count divided by one million, so id 9 returns 0.000777. Across the
   * table the rate runs from 0.000028 for id 12 up to 0.001195 for id 14, and since every branch
   * returns at once, the order of the checks does not matter.
   */
  public static Double getRate(int id){
      // Both operands are cast to double first, because plain int division 42 / 1000000 would give
      // 0.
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
      // Any id outside 1 to 17, including 0 and negatives, returns null, so unboxing the result
      // straight into a double throws NullPointerException.
      return null;
  }
    /**
     * Splits civilian money into a base part, one bonus per relation, and their sum. Each
     * relation argument is a tier code: 8, 9 or 10 earns a bonus and any other value earns
     * nothing. With civilianMoney 1000, educationLevel 1, banksLevel 1, relation1 10, relationUsa
     * 10 and all else 0, the base is 1100, relation1 gives 30, relationUsa gives 100, and the
     * total is 1230.
     */
    public static Integer[] computeBonusBreakdown(long civilianMoney, int educationLevel, int banksLevel, int relation1, int relation2, int relation3, int relation4, int relation5, int relation6, int relation7, int relation8, int relation9, int relation10, int relation11, int relation12, int relation13, int relation14, int relation15, int relation16, int relation17, int relationUsa, int relationRussia, int relationChina, int relationEurope) {

        // Kept as a float so that each percentage product below is a float, and Math.round then
        // returns an int that fits the int locals.
        float onePercentCivilianMoney = 0;

        // Slot order differs from both the parameter order and the summation order: 3 holds
        // relation7, 4 relation4 and 14 relation3. Slot 22 always holds the total, so inserting a slot
        // shifts it.
        Integer[] baseProdRates = new Integer[23];

        // A zero or negative amount leaves one percent at 0, so only the base term below
        // contributes.
        if(civilianMoney > 0) {
            // civilianMoney / 100 is long division, so the remainder is dropped before the value
            // becomes a float. 1000 gives 10, 250 gives 2, and anything below 100 gives 0, which
            // zeroes every percentage bonus below.
            onePercentCivilianMoney = civilianMoney / 100;
        }

        int finalBaseBonus = 0;

        // The check is strictly greater than 1 and has no upper bound, so a negative level adds
        // nothing, while level 200 on 1000 gives 10 * 200 + 1000 = 3000.
        if(educationLevel > 1) {
            // The education level counts whole percents of base. 1000 with educationLevel 5 gives 10 * 5
            // + 1000 = 1050. An education level of 0 or 1 adds nothing.
            finalBaseBonus = Math.round(educationLevel * onePercentCivilianMoney + civilianMoney);
        }else{
            // Math.round on a long resolves to the float overload. Amounts above 16,777,216 may lose
            // low digits, and anything past the int range clamps to Integer.MAX_VALUE.
            finalBaseBonus = Math.round(civilianMoney);
        }

        // A banksLevel of 1 adds 10 percent on top of any education bonus, so 1050 becomes 1150 with a base of
        // 1000.
        if(banksLevel == 1){
            // The bank addition also uses the truncated one percent. civilianMoney 2599 with
            // educationLevel 3 gives one percent 25, a base of round(3 * 25 + 2599) = 2674, and
            // then 250 more for 2924.
            finalBaseBonus = Math.round(finalBaseBonus + (onePercentCivilianMoney * 10));
        }

        // Relations 1 to 17 pay 1, 2 or 3 percent for tier 8, 9 or 10. At base 1000 that is 10,
        // 20 or 30.
        int relation1Bonus = 0;
        // Tier codes must match exactly, so 7 or 11 earns nothing rather than the nearest tier,
        // and the else-if chain picks at most one rate per relation.
        if(relation1 == 8){
            // Because one percent is already a whole number, these products stay exact while the
            // float can hold them, up to 16,777,216, and Math.round only converts them to int.
            relation1Bonus = Math.round(onePercentCivilianMoney * 1);
        }else if(relation1 == 9){
            relation1Bonus = Math.round(onePercentCivilianMoney * 2);
        }else if(relation1 == 10){
            relation1Bonus = Math.round(onePercentCivilianMoney * 3);
        }
        int relation2Bonus = 0;
        if(relation2 == 8){
            relation2Bonus = Math.round(onePercentCivilianMoney * 1);
        }else if(relation2 == 9){
            relation2Bonus = Math.round(onePercentCivilianMoney * 2);
        }else if(relation2 == 10){
            relation2Bonus = Math.round(onePercentCivilianMoney * 3);
        }
        // Each bonus depends only on its own code and the one percent value, so the order of these
        // blocks changes no result; it follows the summation order of the total rather than the
        // parameter order.
        int relation4Bonus = 0;
        if(relation4 == 8){
            relation4Bonus = Math.round(onePercentCivilianMoney * 1);
        }else if(relation4 == 9){
            relation4Bonus = Math.round(onePercentCivilianMoney * 2);
        }else if(relation4 == 10){
            relation4Bonus = Math.round(onePercentCivilianMoney * 3);
        }
        int relation7Bonus = 0;
        if(relation7 == 8){
            relation7Bonus = Math.round(onePercentCivilianMoney * 1);
        }else if(relation7 == 9){
            relation7Bonus = Math.round(onePercentCivilianMoney * 2);
        }else if(relation7 == 10){
            relation7Bonus = Math.round(onePercentCivilianMoney * 3);
        }
        int relation3Bonus = 0;
        if(relation3 == 8){
            relation3Bonus = Math.round(onePercentCivilianMoney * 1);
        }else if(relation3 == 9){
            relation3Bonus = Math.round(onePercentCivilianMoney * 2);
        }else if(relation3 == 10){
            relation3Bonus = Math.round(onePercentCivilianMoney * 3);
        }
        int relation5Bonus = 0;
        if(relation5 == 8){
            relation5Bonus = Math.round(onePercentCivilianMoney * 1);
        }else if(relation5 == 9){
            relation5Bonus = Math.round(onePercentCivilianMoney * 2);
        }else if(relation5 == 10){
            relation5Bonus = Math.round(onePercentCivilianMoney * 3);
        }
        int relation6Bonus = 0;
        if(relation6 == 8){
            relation6Bonus = Math.round(onePercentCivilianMoney * 1);
        }else if(relation6 == 9){
            relation6Bonus = Math.round(onePercentCivilianMoney * 2);
        }else if(relation6 == 10){
            relation6Bonus = Math.round(onePercentCivilianMoney * 3);
        }
        int relation8Bonus = 0;
        if(relation8 == 8){
            relation8Bonus = Math.round(onePercentCivilianMoney * 1);
        }else if(relation8 == 9){
            relation8Bonus = Math.round(onePercentCivilianMoney * 2);
        }else if(relation8 == 10){
            relation8Bonus = Math.round(onePercentCivilianMoney * 3);
        }
        int relation9Bonus = 0;
        if(relation9 == 8){
            relation9Bonus = Math.round(onePercentCivilianMoney * 1);
        }else if(relation9 == 9){
            relation9Bonus = Math.round(onePercentCivilianMoney * 2);
        }else if(relation9 == 10){
            relation9Bonus = Math.round(onePercentCivilianMoney * 3);
        }
        int relation10Bonus = 0;
        if(relation10 == 8){
            relation10Bonus = Math.round(onePercentCivilianMoney * 1);
        }else if(relation10 == 9){
            relation10Bonus = Math.round(onePercentCivilianMoney * 2);
        }else if(relation10 == 10){
            relation10Bonus = Math.round(onePercentCivilianMoney * 3);
        }
        int relation11Bonus = 0;
        if(relation11 == 8){
            relation11Bonus = Math.round(onePercentCivilianMoney * 1);
        }else if(relation11 == 9){
            relation11Bonus = Math.round(onePercentCivilianMoney * 2);
        }else if(relation11 == 10){
            relation11Bonus = Math.round(onePercentCivilianMoney * 3);
        }
        int relation12Bonus = 0;
        if(relation12 == 8){
            relation12Bonus = Math.round(onePercentCivilianMoney * 1);
        }else if(relation12 == 9){
            relation12Bonus = Math.round(onePercentCivilianMoney * 2);
        }else if(relation12 == 10){
            relation12Bonus = Math.round(onePercentCivilianMoney * 3);
        }
        int relation13Bonus = 0;
        if(relation13 == 8){
            relation13Bonus = Math.round(onePercentCivilianMoney * 1);
        }else if(relation13 == 9){
            relation13Bonus = Math.round(onePercentCivilianMoney * 2);
        }else if(relation13 == 10){
            relation13Bonus = Math.round(onePercentCivilianMoney * 3);
        }
        int relation14Bonus = 0;
        if(relation14 == 8){
            relation14Bonus = Math.round(onePercentCivilianMoney * 1);
        }else if(relation14 == 9){
            relation14Bonus = Math.round(onePercentCivilianMoney * 2);
        }else if(relation14 == 10){
            relation14Bonus = Math.round(onePercentCivilianMoney * 3);
        }
        int relation15Bonus = 0;
        if(relation15 == 8){
            relation15Bonus = Math.round(onePercentCivilianMoney * 1);
        }else if(relation15 == 9){
            relation15Bonus = Math.round(onePercentCivilianMoney * 2);
        }else if(relation15 == 10){
            relation15Bonus = Math.round(onePercentCivilianMoney * 3);
        }
        int relation16Bonus = 0;
        if(relation16 == 8){
            relation16Bonus = Math.round(onePercentCivilianMoney * 1);
        }else if(relation16 == 9){
            relation16Bonus = Math.round(onePercentCivilianMoney * 2);
        }else if(relation16 == 10){
            relation16Bonus = Math.round(onePercentCivilianMoney * 3);
        }
        int relation17Bonus = 0;
        if(relation17 == 8){
            relation17Bonus = Math.round(onePercentCivilianMoney * 1);
        }else if(relation17 == 9){
            relation17Bonus = Math.round(onePercentCivilianMoney * 2);
        }else if(relation17 == 10){
            relation17Bonus = Math.round(onePercentCivilianMoney * 3);
        }
        // From relationUsa upward the tiers pay 1, 5 or 10 percent instead, which is 10, 50 or
        // 100 at base 1000.
        int relationUsaBonus = 0;
        // Same exact-match rule as above. Code 8 pays 1 percent in both groups; only tiers 9 and
        // 10 pay more here.
        if(relationUsa == 8){
            relationUsaBonus = Math.round(onePercentCivilianMoney * 1);
        }else if(relationUsa == 9){
            relationUsaBonus = Math.round(onePercentCivilianMoney * 5);
        }else if(relationUsa == 10){
            relationUsaBonus = Math.round(onePercentCivilianMoney * 10);
        }
        int relationRussiaBonus = 0;
        if(relationRussia == 8){
            relationRussiaBonus = Math.round(onePercentCivilianMoney * 1);
        }else if(relationRussia == 9){
            relationRussiaBonus = Math.round(onePercentCivilianMoney * 5);
        }else if(relationRussia == 10){
            relationRussiaBonus = Math.round(onePercentCivilianMoney * 10);
        }
        int relationChinaBonus = 0;
        if(relationChina == 8){
            relationChinaBonus = Math.round(onePercentCivilianMoney * 1);
        }else if(relationChina == 9){
            relationChinaBonus = Math.round(onePercentCivilianMoney * 5);
        }else if(relationChina == 10){
            relationChinaBonus = Math.round(onePercentCivilianMoney * 10);
        }
        // With all four of these relations at tier 10 they add 40 percent of civilianMoney,
        // against 51 percent for all seventeen 1-to-3-percent relations at tier 10 (17 * 3).
        int relationEuropeBonus = 0;
        if(relationEurope == 8){
            relationEuropeBonus = Math.round(onePercentCivilianMoney * 1);
        }else if(relationEurope == 9){
            relationEuropeBonus = Math.round(onePercentCivilianMoney * 5);
        }else if(relationEurope == 10){
            relationEuropeBonus = Math.round(onePercentCivilianMoney * 10);
        }

        // Every term is an int, so the sum is formed in int arithmetic and wraps past
        // Integer.MAX_VALUE before Math.round sees it. Math.round then passes through float, so
        // totals above 16,777,216 may lose low digits. For the javadoc example the sum is 1100 +
        // 30 + 100 = 1230.
        int totalProductionRate = Math.round((finalBaseBonus + relation1Bonus + relation2Bonus + relation4Bonus + relation7Bonus + relation3Bonus +  relation5Bonus + relation6Bonus  + relation8Bonus + relation9Bonus + relation10Bonus + relation11Bonus + relation12Bonus + relation13Bonus + relation14Bonus + relation15Bonus + relation16Bonus + relation17Bonus + relationUsaBonus + relationRussiaBonus + relationChinaBonus + relationEuropeBonus));
        // Slot 0 holds the base after the education and banks additions, not the raw civilianMoney.
        baseProdRates[0] = finalBaseBonus;
        // Readers of the array must use this table, since slots follow neither parameter nor
        // summation order: slot 9 is relation13, slot 11 is relation10 and slot 13 is relation11.
        baseProdRates[1] = relation1Bonus;
        baseProdRates[2] = relation2Bonus;
        baseProdRates[3] = relation7Bonus;
        baseProdRates[4] = relation4Bonus;
        baseProdRates[5] = relation8Bonus;
        baseProdRates[6] = relation5Bonus;
        baseProdRates[7] = relation6Bonus;
        baseProdRates[8] = relation9Bonus;
        baseProdRates[9] = relation13Bonus;
        baseProdRates[10] = relation14Bonus;
        baseProdRates[11] = relation10Bonus;
        baseProdRates[12] = relation12Bonus;
        baseProdRates[13] = relation11Bonus;
        baseProdRates[14] = relation3Bonus;
        baseProdRates[15] = relation15Bonus;
        baseProdRates[16] = relation16Bonus;
        baseProdRates[17] = relation17Bonus;
        // Slots 18 to 21 hold the four relations that pay 1, 5 or 10 percent, in the order of
        // their parameters.
        baseProdRates[18] = relationUsaBonus;
        baseProdRates[19] = relationRussiaBonus;
        baseProdRates[20] = relationChinaBonus;
        baseProdRates[21] = relationEuropeBonus;
        // This is the same value computeBonusTotal returns for identical arguments, so a caller
        // needing only the sum can use either method.
        baseProdRates[22] = totalProductionRate;

        // A new array is built on each call and all 23 slots are set, so no element is null.
        return baseProdRates;
    }

    /**
     * Repeats the breakdown's steps but returns only the sum. The result matches slot 22 of
     * computeBonusBreakdown called with the same arguments, as long as both methods keep identical
     * formulas.
     */
    public static Integer computeBonusTotal(long civilianMoney, int educationLevel, int banksLevel, int relation1, int relation2, int relation3, int relation4, int relation5, int relation6, int relation7, int relation8, int relation9, int relation10, int relation11, int relation12, int relation13, int relation14, int relation15, int relation16, int relation17, int relationUsa, int relationRussia, int relationChina, int relationEurope) {

        float onePercentCivilianMoney = 0;

        // A negative amount still flows into the base below while every percentage term stays 0,
        // so -500 with no other input returns -500.
        if(civilianMoney > 0) {
            onePercentCivilianMoney = civilianMoney / 100;
        }

        int finalBaseBonus = 0;

        // educationLevel plays the same role as in the breakdown.
        if(educationLevel > 1) {
            finalBaseBonus = Math.round(educationLevel * onePercentCivilianMoney + civilianMoney);
        }else{
            finalBaseBonus = Math.round(civilianMoney);
        }

        // Only a banksLevel of exactly 1 adds the 10 percent; 0, 2 or any other value leaves the
        // base unchanged.
        if(banksLevel == 1){
            finalBaseBonus = Math.round(finalBaseBonus + (onePercentCivilianMoney * 10));
        }

        int relation1Bonus = 0;
        // Relations 1 to 17 again pay 1, 2 or 3 percent for codes 8, 9 and 10, mirroring the
        // breakdown block for block.
        if(relation1 == 8){
            relation1Bonus = Math.round(onePercentCivilianMoney * 1);
        }else if(relation1 == 9){
            relation1Bonus = Math.round(onePercentCivilianMoney * 2);
        }else if(relation1 == 10){
            relation1Bonus = Math.round(onePercentCivilianMoney * 3);
        }
        int relation2Bonus = 0;
        if(relation2 == 8){
            relation2Bonus = Math.round(onePercentCivilianMoney * 1);
        }else if(relation2 == 9){
            relation2Bonus = Math.round(onePercentCivilianMoney * 2);
        }else if(relation2 == 10){
            relation2Bonus = Math.round(onePercentCivilianMoney * 3);
        }
        int relation4Bonus = 0;
        if(relation4 == 8){
            relation4Bonus = Math.round(onePercentCivilianMoney * 1);
        }else if(relation4 == 9){
            relation4Bonus = Math.round(onePercentCivilianMoney * 2);
        }else if(relation4 == 10){
            relation4Bonus = Math.round(onePercentCivilianMoney * 3);
        }
        int relation7Bonus = 0;
        if(relation7 == 8){
            relation7Bonus = Math.round(onePercentCivilianMoney * 1);
        }else if(relation7 == 9){
            relation7Bonus = Math.round(onePercentCivilianMoney * 2);
        }else if(relation7 == 10){
            relation7Bonus = Math.round(onePercentCivilianMoney * 3);
        }
        int relation3Bonus = 0;
        if(relation3 == 8){
            relation3Bonus = Math.round(onePercentCivilianMoney * 1);
        }else if(relation3 == 9){
            relation3Bonus = Math.round(onePercentCivilianMoney * 2);
        }else if(relation3 == 10){
            relation3Bonus = Math.round(onePercentCivilianMoney * 3);
        }
        int relation5Bonus = 0;
        if(relation5 == 8){
            relation5Bonus = Math.round(onePercentCivilianMoney * 1);
        }else if(relation5 == 9){
            relation5Bonus = Math.round(onePercentCivilianMoney * 2);
        }else if(relation5 == 10){
            relation5Bonus = Math.round(onePercentCivilianMoney * 3);
        }
        int relation6Bonus = 0;
        if(relation6 == 8){
            relation6Bonus = Math.round(onePercentCivilianMoney * 1);
        }else if(relation6 == 9){
            relation6Bonus = Math.round(onePercentCivilianMoney * 2);
        }else if(relation6 == 10){
            relation6Bonus = Math.round(onePercentCivilianMoney * 3);
        }
        int relation8Bonus = 0;
        if(relation8 == 8){
            relation8Bonus = Math.round(onePercentCivilianMoney * 1);
        }else if(relation8 == 9){
            relation8Bonus = Math.round(onePercentCivilianMoney * 2);
        }else if(relation8 == 10){
            relation8Bonus = Math.round(onePercentCivilianMoney * 3);
        }
        int relation9Bonus = 0;
        if(relation9 == 8){
            relation9Bonus = Math.round(onePercentCivilianMoney * 1);
        }else if(relation9 == 9){
            relation9Bonus = Math.round(onePercentCivilianMoney * 2);
        }else if(relation9 == 10){
            relation9Bonus = Math.round(onePercentCivilianMoney * 3);
        }
        int relation10Bonus = 0;
        if(relation10 == 8){
            relation10Bonus = Math.round(onePercentCivilianMoney * 1);
        }else if(relation10 == 9){
            relation10Bonus = Math.round(onePercentCivilianMoney * 2);
        }else if(relation10 == 10){
            relation10Bonus = Math.round(onePercentCivilianMoney * 3);
        }
        int relation11Bonus = 0;
        if(relation11 == 8){
            relation11Bonus = Math.round(onePercentCivilianMoney * 1);
        }else if(relation11 == 9){
            relation11Bonus = Math.round(onePercentCivilianMoney * 2);
        }else if(relation11 == 10){
            relation11Bonus = Math.round(onePercentCivilianMoney * 3);
        }
        int relation12Bonus = 0;
        if(relation12 == 8){
            relation12Bonus = Math.round(onePercentCivilianMoney * 1);
        }else if(relation12 == 9){
            relation12Bonus = Math.round(onePercentCivilianMoney * 2);
        }else if(relation12 == 10){
            relation12Bonus = Math.round(onePercentCivilianMoney * 3);
        }
        int relation13Bonus = 0;
        if(relation13 == 8){
            relation13Bonus = Math.round(onePercentCivilianMoney * 1);
        }else if(relation13 == 9){
            relation13Bonus = Math.round(onePercentCivilianMoney * 2);
        }else if(relation13 == 10){
            relation13Bonus = Math.round(onePercentCivilianMoney * 3);
        }
        int relation14Bonus = 0;
        if(relation14 == 8){
            relation14Bonus = Math.round(onePercentCivilianMoney * 1);
        }else if(relation14 == 9){
            relation14Bonus = Math.round(onePercentCivilianMoney * 2);
        }else if(relation14 == 10){
            relation14Bonus = Math.round(onePercentCivilianMoney * 3);
        }
        int relation15Bonus = 0;
        if(relation15 == 8){
            relation15Bonus = Math.round(onePercentCivilianMoney * 1);
        }else if(relation15 == 9){
            relation15Bonus = Math.round(onePercentCivilianMoney * 2);
        }else if(relation15 == 10){
            relation15Bonus = Math.round(onePercentCivilianMoney * 3);
        }
        int relation16Bonus = 0;
        if(relation16 == 8){
            relation16Bonus = Math.round(onePercentCivilianMoney * 1);
        }else if(relation16 == 9){
            relation16Bonus = Math.round(onePercentCivilianMoney * 2);
        }else if(relation16 == 10){
            relation16Bonus = Math.round(onePercentCivilianMoney * 3);
        }
        int relation17Bonus = 0;
        if(relation17 == 8){
            relation17Bonus = Math.round(onePercentCivilianMoney * 1);
        }else if(relation17 == 9){
            relation17Bonus = Math.round(onePercentCivilianMoney * 2);
        }else if(relation17 == 10){
            relation17Bonus = Math.round(onePercentCivilianMoney * 3);
        }
        // The four relations from relationUsa on keep the wider 1, 5 and 10 percent steps used in
        // the breakdown.
        int relationUsaBonus = 0;
        if(relationUsa == 8){
            relationUsaBonus = Math.round(onePercentCivilianMoney * 1);
        }else if(relationUsa == 9){
            relationUsaBonus = Math.round(onePercentCivilianMoney * 5);
        }else if(relationUsa == 10){
            relationUsaBonus = Math.round(onePercentCivilianMoney * 10);
        }
        int relationRussiaBonus = 0;
        // relationRussia is the parameter carrying the tier code for relationRussiaBonus.
        if(relationRussia == 8){
            relationRussiaBonus = Math.round(onePercentCivilianMoney * 1);
        }else if(relationRussia == 9){
            relationRussiaBonus = Math.round(onePercentCivilianMoney * 5);
        }else if(relationRussia == 10){
            relationRussiaBonus = Math.round(onePercentCivilianMoney * 10);
        }
        int relationChinaBonus = 0;
        if(relationChina == 8){
            relationChinaBonus = Math.round(onePercentCivilianMoney * 1);
        }else if(relationChina == 9){
            relationChinaBonus = Math.round(onePercentCivilianMoney * 5);
        }else if(relationChina == 10){
            relationChinaBonus = Math.round(onePercentCivilianMoney * 10);
        }
        int relationEuropeBonus = 0;
        if(relationEurope == 8){
            relationEuropeBonus = Math.round(onePercentCivilianMoney * 1);
        }else if(relationEurope == 9){
            relationEuropeBonus = Math.round(onePercentCivilianMoney * 5);
        }else if(relationEurope == 10){
            relationEuropeBonus = Math.round(onePercentCivilianMoney * 10);
        }

        // With civilianMoney 2000, no education or bank bonus, relation5 at 9 and relationChina at
        // 10, the one percent is 20 and the sum is 2000 + 40 + 200 = 2240.
        int totalProductionRate = Math.round((finalBaseBonus + relation1Bonus + relation2Bonus + relation4Bonus + relation7Bonus + relation3Bonus +  relation5Bonus + relation6Bonus  + relation8Bonus + relation9Bonus + relation10Bonus + relation11Bonus + relation12Bonus + relation13Bonus + relation14Bonus + relation15Bonus + relation16Bonus + relation17Bonus + relationUsaBonus + relationRussiaBonus + relationChinaBonus + relationEuropeBonus));

        // Autoboxed to Integer, so this method never returns null.
        return totalProductionRate;
    }
}
