package com.obbetec.meegame.middleeastempire.model;

public class CostTable {

    /**
     * Returns 22 prices in a fixed order, with index n-1 holding the price for the n-th level
     * argument. Each price is a base minus a slope times the science level, and there is no lower
     * bound. A science level of 10 gives 450 for the education cost and 6300 at index 3. At 100
     * the education cost reaches 0, and above that it turns negative, while larger bases such as
     * 750-7*gen are still positive at 100.
     */
    public static Integer[] computeUnitCosts(
            final int educationLevel,
            final int scienceLevel,
            final int industryLevel,
            final int internationalRelationsLevel,
            final int welfareLevel,
            final int banksLevel,
            final int militaryIndustryLevel,
            final int nuclearWarHeadLevel,
            final int biologicalWarHeadLevel,
            final int chemicalWarHeadLevel,
            final int troopsLevel,
            final int tanksLevel,
            final int antiAirLevel,
            final int artilleryLevel,
            final int jetsLevel,
            final int helicoptersLevel,
            final int shipsLevel,
            final int submarinesLevel,
            final int ballisticLevel,
            final int antiBallisticLevel,
            final int espionageLevel,
            final int counterEspionageLevel

    ) {
        // Every cost falls linearly with the science level (gen).
        final float gen = scienceLevel;

        //500-5*gen
        Integer educationCost = Math.round(500.0f - 5.0f * gen);
        //750-7*gen
        Integer scienceCost = Math.round(750.0f - 7.0f * gen);
        //625-6*gen
        Integer industryCost = Math.round(625.0f - 6.0f * gen);
        //7000-70*gen
        Integer internationalRelationsCost = Math.round(7000.0f - 70.0f * gen);
        //275-2*gen
        Integer welfareCost = Math.round(275.0f - 2.0f * gen);
        //5000-50*gen
        Integer banksCost = Math.round(5000.0f - 50.0f * gen);
        //1000-10*gen
        Integer militaryIndustryCost = Math.round(1000.0f - 10.0f * gen);
        //2500-25*gen
        Integer nuclearWarHeadCost = Math.round(2500.0f - 25.0f * gen);
        //1250-12*gen
        Integer biologicalWarHeadCost = Math.round(1250.0f - 12.0f * gen);
        //750-7*gen
        Integer chemicalWarHeadCost = Math.round(750.0f - 7.0f * gen);
        //250-2*gen
        Integer troopsCost = Math.round(250.0f - 2.0f * gen);
        //750-7*gen
        Integer tanksCost = Math.round(750.0f - 7.0f * gen);
        //450-4*gen
        Integer antiAirCost = Math.round(450.0f - 4.0f * gen);
        //300-3*gen
        Integer artilleryCost = Math.round(300.0f - 3.0f * gen);
        //1750-17*gen
        Integer jetsCost = Math.round(1750.0f - 17.0f * gen);
        //1000-10*gen
        Integer helicoptersCost = Math.round(1000.0f - 10.0f * gen);
        //2500-25*gen
        Integer shipsCost = Math.round(2500.0f - 25.0f * gen);
        //3000-30*gen
        Integer submarinesCost = Math.round(3000.0f - 30.0f * gen);
        //2000-20*gen
        Integer ballisticCost = Math.round(2000.0f - 20.0f * gen);
        //2500-25*gen
        Integer antiBallisticCost = Math.round(2500.0f - 25.0f * gen);
        //350-3*gen
        Integer espionageCost = Math.round(350.0f - 3.0f * gen);
        //500-5*gen
        Integer counterEspionageCost = Math.round(500.0f - 5.0f * gen);

        // Callers read these by position, so inserting or reordering an entry shifts every later
        // index.
        final Integer[] ret = {
                educationCost,
                scienceCost,
                industryCost,
                internationalRelationsCost,
                welfareCost,
                banksCost,
                militaryIndustryCost,
                nuclearWarHeadCost,
                biologicalWarHeadCost,
                chemicalWarHeadCost,
                troopsCost,
                tanksCost,
                antiAirCost,
                artilleryCost,
                jetsCost,
                helicoptersCost,
                shipsCost,
                submarinesCost,
                ballisticCost,
                antiBallisticCost,
                espionageCost,
                counterEspionageCost };

        return ret;
    }
}
