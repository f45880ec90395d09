/*
 * Resolves random clashes between two forces. Each method turns unit counts and tech levels into
 * strengths and picks loss caps and a success chance from the whole-number ratio of the larger
 * strength to the smaller. It then rolls losses with GameUtils.randomInt, clamps them to what
 * exists, and compares a roll bounded by 100 with the chance. Losses are rolled whether or not
 * that roll wins. Every method returns inputs, intermediates and results in a fixed-order Integer
 * array, and calculateCampaignOutcome reads the arrays of the other methods by index, so
 * reordering any array breaks it. The class holds no fields.
 */
package com.obbetec.meegame.middleeastempire.model;

/**
 * Random combat resolution between two sides. Every method returns its inputs, the
 * intermediate values and the results packed in a fixed-order Integer array.
 */
public class ConflictCalculator {

    /**
     * Each side's strength is count times level, or 0 when either factor is not positive. One of
     * two capacities absorbs a support loss, and each count takes its own loss. The array holds
     * side one's count, level and strength at 0 to 2 and side two's at 3 to 5. Then come ratio 6,
     * chance 7, the three caps 8 to 10, support roll 11, support taken 12 and capacity1 13. Side
     * two's roll and loss are at 14 and 15, side one's at 16 and 17, then roll 18, result 19,
     * capacity2 20 and pool number 21.
     */
    static Integer[] calculateCityAllocation(int countOne1, int levels1, int countTwo1, int levels2, int capacity1,
                                             int capacity2) {
        int strength1;
        if (countOne1 > 0 && levels1 > 0) {
            strength1 = Math.round(countOne1 * levels1);
        } else {
            strength1 = 0;
        }

        int strength2;
        if (countTwo1 > 0 && levels2 > 0) {
            strength2 = Math.round(countTwo1 * levels2);
        } else {
            strength2 = 0;
        }

        /* Pick the pool that takes the support losses: 1 = capacity1, 2 = capacity2 */
        int support_pool;
        int support_pool_number;
        // capacity1 takes the loss when it is positive and at least a third of capacity2. For
        // example, 100 against 250 gives 300 >= 250, so pool 1; 80 against 250 gives 240 < 250, so
        // pool 2. support_pool_number is returned last, so the pool that shrank is known.
        if (capacity1 > 0 && capacity1 * 3 >= capacity2) {
            support_pool = capacity1;
            support_pool_number = 1;
        } else {
            support_pool = capacity2;
            support_pool_number = 2;
        }

        int ratio;
        int successChance;
        int maxCountOneLoss;
        int maxCountTwoLoss;
        int maxSupportLoss;
        // The ratio table needs strength on both sides; the else below handles the rest. Equal
        // strengths take this first branch, so a tie plays as ratio 1 with a 55 percent chance.
        if (strength1 > 0 && strength2 > 0) {
            if (strength1 <= strength2) {
                // Integer division: strengths 100 and 250 give ratio 2, while 100 and 199 give 1.
                // Ratio 1 therefore covers anything below twice side one's strength.
                ratio = strength2 / strength1;
                if (ratio <= 1) {
                    successChance = 55;
                    // Each cap is a fraction of its stock, but a stock at or under the divisor
                    // keeps its whole size as the cap. For example, side two with 6 units gives a
                    // cap of 6, and with 70 units a cap of 10.
                    maxCountOneLoss = countOne1 > 5 ? countOne1 / 5 : countOne1;
                    maxCountTwoLoss = countTwo1 > 7 ? countTwo1 / 7 : countTwo1;
                    maxSupportLoss = support_pool > 10 ? support_pool / 10 : support_pool;
                } else if (ratio == 2) {
                    maxCountOneLoss = countOne1 > 4 ? countOne1 / 4 : countOne1;
                    maxCountTwoLoss = countTwo1 > 12 ? countTwo1 / 12 : countTwo1;
                    maxSupportLoss = support_pool > 20 ? support_pool / 20 : support_pool;
                    successChance = 20;
                } else {
                    // Side two is at least three times stronger here. The chance drops to 0 and
                    // side one may lose up to a third. Side-two stocks of 25 or less and pools of
                    // 250 or less take no loss at all, instead of using their whole size as the
                    // cap.
                    maxCountOneLoss = countOne1 > 3 ? countOne1 / 3 : countOne1;
                    maxCountTwoLoss = countTwo1 > 25 ? countTwo1 / 25 : 0;
                    maxSupportLoss = support_pool > 250 ? support_pool / 250 : 0;
                    successChance = 0;
                }
            } else {
                // Side one is stronger here, so the table favors it: 40, 75 and 100 percent for
                // ratios 1, 2 and 3 or more. Side one's cap shrinks from a fifth to an eighth to a
                // fifteenth, and the pool cap grows from an eighth to a fifth.
                ratio = strength1 / strength2;
                if (ratio <= 1) {
                    maxCountOneLoss = countOne1 > 5 ? countOne1 / 5 : countOne1;
                    maxCountTwoLoss = countTwo1 > 5 ? countTwo1 / 5 : countTwo1;
                    maxSupportLoss = support_pool > 8 ? support_pool / 8 : support_pool;
                    successChance = 40;
                } else if (ratio == 2) {
                    maxCountOneLoss = countOne1 > 8 ? countOne1 / 8 : countOne1;
                    maxCountTwoLoss = countTwo1 > 4 ? countTwo1 / 4 : countTwo1;
                    maxSupportLoss = support_pool > 7 ? support_pool / 7 : support_pool;
                    successChance = 75;
                } else {
                    // At triple strength or more, side one loses nothing when it has 15 or fewer
                    // units, and the support pool may lose a fifth.
                    maxCountOneLoss = countOne1 > 15 ? countOne1 / 15 : 0;
                    maxCountTwoLoss = countTwo1 > 3 ? countTwo1 / 3 : countTwo1;
                    maxSupportLoss = support_pool > 5 ? support_pool / 5 : support_pool;
                    successChance = 100;
                }
            }
        } else {
            // Reached when at least one strength is 0. If only side one has strength, success is
            // certain with a small support cap: a thousandth of the pool, or the whole pool when
            // it is at most 1000. No count losses are possible. With side one at 0, the chance is
            // 0 and nothing is rolled.
            if (strength1 > 0 && strength2 == 0) {
                maxSupportLoss = support_pool > 1000 ? support_pool / 1000 : support_pool;
                successChance = 100;
            } else {
                maxSupportLoss = 0;
                successChance = 0;
            }
            // ratio stays 0 in this one-sided case, so index 6 tells it apart from a real ratio,
            // which is at least 1.
            ratio = 0;
            maxCountTwoLoss = 0;
            maxCountOneLoss = 0;
        }

        int supportLoss;
        int supportTaken;
        // A cap of 0 or 1 skips the roll, so a pool of exactly 1 never loses support. A cap above
        // 1 is further held to four times side one's strength. For example, strength 20 and a pool
        // of 1000 under the one-in-ten rule give min(100, 80) = 80.
        if (maxSupportLoss > 1) {
            if (strength1 > 0) {
                int supportLimit = strength1 * 4;
                if (supportLimit <= maxSupportLoss) {
                    maxSupportLoss = supportLimit;
                }
            }
            // The roll is clamped against the pool, so a roll at or above the pool takes the whole
            // pool and supportTaken records what was really removed.
            supportLoss = GameUtils.randomInt(maxSupportLoss, 1);
            // support_pool is a copy taken before any change. The subtraction goes to whichever of
            // capacity1 or capacity2 the copy came from, and the other capacity is returned
            // untouched.
            if (support_pool > supportLoss) {
                supportTaken = supportLoss;
                if (support_pool_number == 1) {
                    capacity1 -= supportLoss;
                } else {
                    capacity2 -= supportLoss;
                }
            } else if (support_pool_number == 1) {
                supportTaken = capacity1;
                capacity1 = 0;
            } else {
                supportTaken = capacity2;
                capacity2 = 0;
            }
        } else {
            supportTaken = 0;
            supportLoss = 0;
        }

        int countTwoLossRoll;
        int countTwoLoss;
        // Count losses follow the same cap-then-clamp rule, side two first and then side one. The
        // two rolls are independent, and neither depends on the success roll below. The raw roll
        // is returned separately from the clamped loss.
        if (maxCountTwoLoss > 1) {
            countTwoLossRoll = GameUtils.randomInt(maxCountTwoLoss, 1);
            if (countTwo1 > countTwoLossRoll) {
                countTwo1 -= countTwoLossRoll;
                countTwoLoss = countTwoLossRoll;
            } else {
                countTwoLoss = countTwo1;
                countTwo1 = 0;
            }
        } else {
            countTwoLoss = 0;
            countTwoLossRoll = 0;
        }

        int countOneLossRoll;
        int countOneLoss;
        if (maxCountOneLoss > 1) {
            countOneLossRoll = GameUtils.randomInt(maxCountOneLoss, 1);
            if (countOne1 > countOneLossRoll) {
                countOne1 -= countOneLossRoll;
                countOneLoss = countOneLossRoll;
            } else {
                countOneLoss = countOne1;
                countOne1 = 0;
            }
        } else {
            countOneLoss = 0;
            countOneLossRoll = 0;
        }

        // The success roll comes after all losses, so a failed roll still leaves both sides and
        // the pool reduced.
        int roll = GameUtils.randomInt(100, 1);
        int success = roll <= successChance ? 1 : 0;
        /* A success that took no support counts as a failure */
        int result = success != 0 && supportTaken == 0 ? 0 : success;
        // supportTaken is 0 whenever the support cap was 1 or less. A winning roll against a pool
        // of 0 or 1 therefore still yields result 0.
        return new Integer[]{countOne1, levels1, strength1, countTwo1, levels2, strength2, ratio, successChance,
                maxCountOneLoss, maxCountTwoLoss, maxSupportLoss, supportLoss, supportTaken, capacity1,
                countTwoLossRoll, countTwoLoss, countOneLossRoll, countOneLoss, roll, result, capacity2,
                support_pool_number};
    }

    /**
     * Applies terrain attrition to soldierNation1. mapType picks a multiplier: 5, 6, 7 and 9 give
     * 1, 2, 3 and 5, and anything else gives 0. The gap between terrainQuality and
     * attackerTerrainRating decides whether soldiers are lost, and the multiplier decides how
     * hard. The array returns the multiplier, surplus, quality, shortfall, clamped rating, rate,
     * roll and loss. It ends with the remaining soldiers, the starting soldierNation1 and a flag
     * set when any soldiers were lost.
     */
    static Integer[] calculateTerrainModifiers(int mapType, int terrainQuality, int attackerTerrainRating,
                                               int soldierNation1) {
        int multiplier;
        switch (mapType) {
            case 5:
                multiplier = 1;
                break;
            case 6:
                multiplier = 2;
                break;
            case 7:
                multiplier = 3;
                break;
            case 9:
                multiplier = 5;
                break;
            default:
                multiplier = 0;
                break;
        }
        int attacker_based_supply;
        int country_minus;
        // A rating above the terrain quality is split into a surplus and a rating clamped to the
        // quality, leaving no shortfall. A rating at or below the quality leaves the difference as
        // the shortfall. A rating of 0 or less counts the whole quality as shortfall and is
        // returned as 0.
        if (attackerTerrainRating > 0) {
            if (attackerTerrainRating > terrainQuality) {
                attacker_based_supply = attackerTerrainRating - terrainQuality;
                country_minus = 0;
                attackerTerrainRating = terrainQuality;
            } else {
                country_minus = terrainQuality - attackerTerrainRating;
                attacker_based_supply = 0;
            }
        } else {
            attacker_based_supply = 0;
            country_minus = terrainQuality;
            attackerTerrainRating = 0;
        }

        // The rate is the roll bound per point of shortfall: 1000, 50000 and 1000000 for
        // multipliers 2, 3 and 5, and 100 for 1, 0 or any unlisted mapType. No shortfall gives
        // rate 0, which skips the roll.
        int supply_rate = country_minus > 0 ? multiplier == 2 ? 1000 : multiplier == 3 ? 50000 : multiplier == 5 ? 1000000 : 100 : 0;

        int roll;
        int supply_multiplier;
        int remainingSoldiers;
        // The loss is the shortfall times a roll bounded by the rate, clamped to soldierNation1.
        // For example, terrainQuality 10, rating 7 and mapType 6 give shortfall 3 and rate 1000,
        // and a roll of 200 removes 600 soldiers.
        if (supply_rate > 1) {
            roll = GameUtils.randomInt(supply_rate, 1);
            supply_multiplier = country_minus * roll;
            if (soldierNation1 > supply_multiplier) {
                remainingSoldiers = soldierNation1 - supply_multiplier;
            } else {
                // When the loss reaches or passes the whole force, supply_multiplier is lowered to
                // soldierNation1 so it records the soldiers actually lost.
                supply_multiplier = soldierNation1;
                remainingSoldiers = 0;
            }
        } else {
            remainingSoldiers = soldierNation1;
            supply_multiplier = 0;
            roll = 0;
        }

        // soldierNation1 is never reassigned, so index 9 holds the starting count next to the
        // remaining count at 8.
        return new Integer[]{multiplier, attacker_based_supply, terrainQuality, country_minus,
                attackerTerrainRating, supply_rate, roll, supply_multiplier, remainingSoldiers, soldierNation1,
                supply_multiplier > 0 ? 1 : 0};
    }

    /**
     * A skirmish in which both sides lose soldiers according to the strength ratio, and a winning
     * roll also takes raw_material. Indexes 0 to 5 hold each side's remaining count, strength and
     * rating, side one first. Indexes 6 to 12 hold the ratio, chance, two caps, two losses and
     * roll. Indexes 13 to 15 hold the remaining material, material loss and result.
     */
    static Integer[] calculateSkirmishLosses(int soldierNation1, int soldierNationRating1, int soldierNation2,
                                             int soldierNationRating2, int raw_material) {
        int countryOneRating;
        if (soldierNation1 > 0) {
            countryOneRating = soldierNation1 * soldierNationRating1;
        } else {
            countryOneRating = 0;
        }

        int countryTwoRating;
        if (soldierNation2 > 0) {
            countryTwoRating = soldierNation2 * soldierNationRating2;
        } else {
            countryTwoRating = 0;
        }

        int multiplier;
        int maxLossNation1;
        int success_chance;
        int maxLossNation2;
        // Ties fall to the else branch, so equal strengths play as side two being stronger at
        // ratio 1, with a 30 percent chance.
        if (countryOneRating > 0 && countryTwoRating > 0) {
            if (countryOneRating > countryTwoRating) {
                multiplier = countryOneRating / countryTwoRating;
                if (multiplier <= 1) {
                    maxLossNation1 = soldierNation1 > 7 ? soldierNation1 / 7 : soldierNation1;
                    maxLossNation2 = soldierNation2 > 7 ? soldierNation2 / 7 : soldierNation2;
                    success_chance = 40;
                } else if (multiplier == 2) {
                    maxLossNation1 = soldierNation1 > 9 ? soldierNation1 / 9 : soldierNation1;
                    maxLossNation2 = soldierNation2 > 5 ? soldierNation2 / 5 : soldierNation2;
                    success_chance = 75;
                } else if (multiplier <= 2 || multiplier > 4) {
                    // multiplier is at least 3 here, so the enclosing test holds only above 4.
                    // That case gives a 100 percent chance with side two losing up to a third.
                    // Ratios 3 and 4 fall to the final else, with 100 percent and a quarter.
                    if (multiplier <= 4) {
                        success_chance = 0;
                        maxLossNation1 = 0;
                        maxLossNation2 = 0;
                    } else {
                        maxLossNation1 = soldierNation1 > 20 ? soldierNation1 / 20 : 0;
                        maxLossNation2 = soldierNation2 <= 3 ? soldierNation2 : soldierNation2 / 3;
                        success_chance = 100;
                    }
                } else {
                    maxLossNation1 = soldierNation1 > 12 ? soldierNation1 / 12 : soldierNation1;
                    maxLossNation2 = soldierNation2 <= 4 ? soldierNation2 : soldierNation2 / 4;
                    success_chance = 100;
                }
            } else {
                multiplier = countryTwoRating / countryOneRating;
                if (multiplier <= 1) {
                    maxLossNation1 = soldierNation1 > 6 ? soldierNation1 / 6 : soldierNation1;
                    maxLossNation2 = soldierNation2 > 8 ? soldierNation2 / 8 : soldierNation2;
                    success_chance = 30;
                } else if (multiplier == 2) {
                    maxLossNation1 = soldierNation1 > 4 ? soldierNation1 / 4 : soldierNation1;
                    maxLossNation2 = soldierNation2 > 12 ? soldierNation2 / 12 : soldierNation2;
                    success_chance = 10;
                } else if (multiplier <= 2 || multiplier > 4) {
                    // Here too the enclosing test holds only above 4: side one may lose half, and
                    // side two only a thirtieth when above 30. At 3 or 4 the final else gives side
                    // one a third and side two an eighteenth. Both cases keep a 0 chance.
                    if (multiplier <= 4) {
                        success_chance = 0;
                        maxLossNation1 = 0;
                        maxLossNation2 = 0;
                    } else {
                        maxLossNation1 = soldierNation1 > 2 ? soldierNation1 / 2 : soldierNation1;
                        maxLossNation2 = soldierNation2 <= 30 ? 0 : soldierNation2 / 30;
                        success_chance = 0;
                    }
                } else {
                    maxLossNation1 = soldierNation1 > 3 ? soldierNation1 / 3 : soldierNation1;
                    maxLossNation2 = soldierNation2 <= 18 ? 0 : soldierNation2 / 18;
                    success_chance = 0;
                }
            }
        } else {
            // Success is certain only when side one alone has strength, and even then no soldiers
            // are lost on either side.
            if (countryOneRating > 0 && countryTwoRating == 0) {
                success_chance = 100;
            } else {
                success_chance = 0;
            }
            multiplier = 0;
            maxLossNation1 = 0;
            maxLossNation2 = 0;
        }

        int attacker_loss;
        // A cap of 1 or less rolls nothing. The roll is clamped to the count, and attacker_loss
        // then holds the soldiers actually removed.
        if (maxLossNation1 > 1) {
            attacker_loss = GameUtils.randomInt(maxLossNation1, 1);
            if (soldierNation1 > attacker_loss) {
                soldierNation1 -= attacker_loss;
            } else {
                attacker_loss = soldierNation1;
                soldierNation1 = 0;
            }
        } else {
            attacker_loss = 0;
        }

        int defenderLoss;
        if (maxLossNation2 > 1) {
            defenderLoss = GameUtils.randomInt(maxLossNation2, 1);
            if (soldierNation2 > defenderLoss) {
                soldierNation2 -= defenderLoss;
            } else {
                defenderLoss = soldierNation2;
                soldierNation2 = 0;
            }
        } else {
            defenderLoss = 0;
        }

        int roll = GameUtils.randomInt(100, 1);
        int success = roll <= success_chance ? 1 : 0;

        int materialLoss;
        // Material taken on success depends on the stock. Above 100 it is raw_material / 100 * 50
        // with the division done first, so 250 gives 100 and 399 gives 150. From 11 to 100 it is a
        // flat 10, and at 10 or less it is everything left.
        if (success != 0) {
            if (raw_material > 100) {
                materialLoss = raw_material / 100 * 50;
            } else if (raw_material > 10) {
                materialLoss = 10;
            } else {
                materialLoss = raw_material;
            }
        } else {
            materialLoss = 0;
        }
        // An empty stock on success gives materialLoss 0, which the next line turns into result 0;
        // a positive loss is subtracted here.
        int remainingMaterial = materialLoss > 0 ? raw_material - materialLoss : raw_material;
        /* A success that took no material counts as a failure */
        int result = success != 0 && materialLoss == 0 ? 0 : success;
        return new Integer[]{soldierNation1, countryOneRating, soldierNationRating1, soldierNation2,
                soldierNationRating2, countryTwoRating, multiplier, success_chance, maxLossNation1, maxLossNation2,
                attacker_loss, defenderLoss, roll, remainingMaterial, materialLoss, result};
    }

    /**
     * Resolves a strike of the action type given in {@code actionType} (103 to 106). Only a successful
     * roll damages the targets that belong to that action type.
     */
    static Integer[] resolveBattle(int actionType, int distance, int attacker_units,
                                   int attacker_tech,
                                   int defender_units,
                                   int defender_tech,
                                   int population,
                                   int heavy_units,
                                   int civilians,
                                   int industry_tech,
                                   int mil_industry_tech,
                                   int banksTech, int nuclear_tech,
                                   int biological_tech, int chemical_tech) {
        /* The defending rating is divided by a distance factor */
        float distanceScale = distance / 1000;
        int defenderRating;
        if (defender_units > 0) {
            // distanceScale comes from int division before the float conversion, so a distance of
            // 2500 gives 2.0 and the fraction is lost.
            double distancePenalty = Math.pow(distanceScale, GameRates.defaultRate);
            // The defending rating is the defender_units count times defender_tech. In the campaign that
            // is missile defense times defense tech.
            double rawRating = defender_units * defender_tech;
            // The (int) cast saturates a quotient beyond the int range and turns NaN into 0 before
            // Math.round returns the int. A defender_tech of 0 gives rating 0 and sends the strike
            // into the one-sided branch below.
            defenderRating = Math.round((int) (rawRating / distancePenalty));
        } else {
            defenderRating = 0;
        }

        int countryOneRating;
        if (attacker_units > 0) {
            // The attacking rating is attacker_units times attacker_tech. In the campaign that is
            // missiles times missile tech.
            countryOneRating = Math.round(attacker_units * attacker_tech);
        } else {
            countryOneRating = 0;
        }

        int multiplier;
        int maxDefenderLoss;
        int maxAttackerLoss;
        int successChance;
        // Ties go to this first branch, where the defense counts as at least equal: ratio 1 gives
        // 40 percent.
        if (countryOneRating > 0 && defenderRating > 0) {
            if (countryOneRating <= defenderRating) {
                multiplier = defenderRating / countryOneRating;
                if (multiplier <= 1) {
                    maxAttackerLoss = attacker_units > 4 ? attacker_units / 4 : attacker_units;
                    maxDefenderLoss = defender_units > 12
                            ? defender_units / 12 : defender_units;
                    successChance = 40;
                } else if (multiplier == 2) {
                    maxAttackerLoss = attacker_units > 3 ? attacker_units / 3 : attacker_units;
                    // At ratio 2, a defense of 16 or fewer takes no loss at all. At ratio 1 and at
                    // 3 or 4, a small defense keeps its whole count as the cap.
                    maxDefenderLoss = defender_units > 16
                            ? defender_units / 16 : 0;
                    successChance = 30;
                } else if (multiplier <= 4) {
                    maxAttackerLoss = attacker_units > 2 ? attacker_units / 2 : attacker_units;
                    maxDefenderLoss = defender_units > 21
                            ? defender_units / 21 : defender_units;
                    successChance = 20;
                } else {
                    // A defense more than four times stronger can take the whole attacking force
                    // and loses nothing, and the strike cannot succeed.
                    maxAttackerLoss = attacker_units;
                    maxDefenderLoss = 0;
                    successChance = 0;
                }
            } else {
                multiplier = countryOneRating / defenderRating;
                // When the attacking rating is higher, the chance is 50, 75 and 90 percent for
                // ratios 1, 2 and 3 to 4, and the attacker's cap shrinks as its lead grows.
                if (multiplier <= 1) {
                    maxAttackerLoss = attacker_units > 5 ? attacker_units / 5 : attacker_units;
                    maxDefenderLoss = defender_units > 7
                            ? defender_units / 7 : defender_units;
                    successChance = 50;
                } else if (multiplier == 2) {
                    maxAttackerLoss = attacker_units > 9 ? attacker_units / 9 : attacker_units;
                    maxDefenderLoss = defender_units > 4
                            ? defender_units / 4 : defender_units;
                    successChance = 75;
                } else if (multiplier > 2 && multiplier <= 4) {
                    // The cap test uses 11 but the divisor is 15. So 12 to 14 attackers give a cap
                    // of 0, 11 or fewer keep their whole count, and 30 give 2.
                    maxAttackerLoss = attacker_units > 11 ? attacker_units / 15 : attacker_units;
                    maxDefenderLoss = defender_units > 3
                            ? defender_units / 3 : defender_units;
                    successChance = 90;
                } else {
                    // multiplier is above 4 whenever this else is reached, so the strike is
                    // certain, the defense may lose half and the attacker loses nothing.
                    if (multiplier <= 4) {
                        maxDefenderLoss = 0;
                        successChance = 0;
                    } else {
                        maxDefenderLoss = defender_units > 2
                                ? defender_units / 2 : defender_units;
                        successChance = 100;
                    }
                    maxAttackerLoss = 0;
                }
            }
        } else {
            // This branch handles a rating of 0 on either side. An attack against a defense rating
            // of 0 is certain and may cost a third of defender_units. That count can still be
            // positive when defender_tech or a large distance factor drove the rating to 0.
            if (countryOneRating <= 0 || defenderRating != 0) {
                maxDefenderLoss = 0;
                multiplier = 0;
                successChance = 0;
            } else {
                maxDefenderLoss = defender_units > 3
                        ? defender_units / 3 : defender_units;
                multiplier = 0;
                successChance = 100;
            }
            maxAttackerLoss = 0;
        }

        // The success roll is made before any damage. Only a success applies the damage for the
        // action type, while the unit losses further down happen either way.
        int roll = GameUtils.randomInt(100, 1);
        int success = roll <= successChance ? 1 : 0;

        int remainingPopulation = population;
        int populationRoll = 0;
        int populationLoss = 0;
        int heavyRoll = 0;
        int heavyLoss = 0;
        int targetRoll = 0;
        int industryTechLoss = 0;
        int banksTechLoss = 0;
        int milIndustryTechDestroyed = 0;
        int nuclearTechDestroyed = 0;
        int biologicalTechDestroyed = 0;
        int chemicalTechDestroyed = 0;
        int civiliansLoss = 0;
        int remainingCivilians = civilians;
        if (success == 1) {
            if (actionType == 103) {
                if (population > 1 && countryOneRating > 0) {
                    // The bound for the population loss is five times the attacking rating. For
                    // example, 20 units at tech 3 give a rating of 60 and a bound of 300. Counts
                    // of 0 or 1 are not hit.
                    populationRoll = GameUtils.randomInt(countryOneRating * 5, 1);
                    if (population > populationRoll) {
                        remainingPopulation = population - populationRoll;
                        populationLoss = populationRoll;
                    } else {
                        remainingPopulation = 0;
                        populationLoss = population;
                    }
                }
                if (heavy_units > 1 && countryOneRating > 0) {
                    // The bound here is attacker_units alone, not the rating.
                    heavyRoll = GameUtils.randomInt(attacker_units * 1, 1);
                    if (heavy_units > heavyRoll) {
                        heavy_units -= heavyRoll;
                        heavyLoss = heavyRoll;
                    } else {
                        heavyLoss = heavy_units;
                        heavy_units = 0;
                    }
                }
            } else if (actionType == 104) {
                /* The roll picks the target; when it has nothing left the others are tried in order */
                targetRoll = GameUtils.randomInt(100, 1);
                // targetRoll up to 33 aims at industry_tech, 34 to 60 at banksTech and above 60 at
                // mil_industry_tech. When the aimed target is empty, the chain below tries them in that
                // same order.
                if (targetRoll > 0 && targetRoll <= 33 && industry_tech > 1) {
                    // Industry and bank losses roll against a cap of 10, or the whole stock if
                    // smaller. A stock of 0 or 1 is passed over for the next target. If no stock
                    // is above its floor, nothing is lost and the result below becomes 0 even on a
                    // winning roll.
                    industryTechLoss = GameUtils.randomInt(industry_tech > 10
                            ? 10 : industry_tech, 1);
                    industry_tech -= industryTechLoss;
                } else if (targetRoll > 33 && targetRoll <= 60 && banksTech > 1) {
                    banksTechLoss = GameUtils.randomInt(banksTech > 10 ? 10 : banksTech, 1);
                    banksTech -= banksTechLoss;
                } else if (targetRoll > 60 && mil_industry_tech > 0) {
                    // mil_industry_tech is wiped in full, not reduced.
                    mil_industry_tech = 0;
                    milIndustryTechDestroyed = 1;
                } else if (industry_tech > 1) {
                    industryTechLoss = GameUtils.randomInt(industry_tech <= 10
                            ? industry_tech : 10, 1);
                    industry_tech -= industryTechLoss;
                } else if (banksTech > 1) {
                    banksTechLoss = GameUtils.randomInt(banksTech > 10 ? 10 : banksTech, 1);
                    banksTech -= banksTechLoss;
                } else if (mil_industry_tech > 0) {
                    mil_industry_tech = 0;
                    milIndustryTechDestroyed = 1;
                }
            } else if (actionType == 105) {
                if (countryOneRating > 0) {
                    // The bound is attacker_units * 100, so 7 attackers allow up to 700 losses,
                    // clamped to the stock.
                    int civiliansRoll = GameUtils.randomInt(attacker_units * 100, 1);
                    if (civilians > civiliansRoll) {
                        remainingCivilians = civilians - civiliansRoll;
                        civiliansLoss = civiliansRoll;
                    } else {
                        remainingCivilians = 0;
                        civiliansLoss = civilians;
                    }
                }
            } else if (actionType == 106) {
                // Only the first non-empty stock among nuclear_tech, biological_tech and
                // chemical_tech is hit, and it is wiped entirely.
                if (nuclear_tech > 0) {
                    nuclear_tech = 0;
                    nuclearTechDestroyed = 1;
                } else if (biological_tech > 0) {
                    biological_tech = 0;
                    biologicalTechDestroyed = 1;
                } else if (chemical_tech > 0) {
                    chemical_tech = 0;
                    chemicalTechDestroyed = 1;
                }
            }
        }

        int attackerLoss;
        int attackerLossRoll;
        // The attacker loses units only when there is a defense at all, and here a cap of 1 still
        // rolls. attackerLossRoll keeps the raw roll while attackerLoss is clamped to the force.
        if (maxAttackerLoss > 0 && defender_units > 0) {
            attackerLoss = GameUtils.randomInt(maxAttackerLoss, 1);
            // attacker_units is reduced here, and the defender roll below is bounded by what is left
            // of it.
            if (attacker_units > attackerLoss) {
                attacker_units -= attackerLoss;
                attackerLossRoll = attackerLoss;
            } else {
                attackerLossRoll = attackerLoss;
                attackerLoss = attacker_units;
                attacker_units = 0;
            }
        } else {
            attackerLoss = 0;
            attackerLossRoll = 0;
        }

        /* From here on defender_units holds the defender loss */
        int defenderLossRoll;
        int remainingDefenders;
        // The defender roll is bounded by attacker_units as left after the attacker loss above.
        // maxDefenderLoss only decides whether the roll happens.
        if (maxDefenderLoss > 0 && countryOneRating > 0) {
            defenderLossRoll = GameUtils.randomInt(attacker_units * 1, 1);
            // The count is overwritten with the loss so that index 33 reports it. When the roll
            // reaches the whole defense, defender_units already equals the loss and is left as is.
            if (defender_units > defenderLossRoll) {
                remainingDefenders = defender_units - defenderLossRoll;
                defender_units = defenderLossRoll;
            } else {
                remainingDefenders = 0;
            }
        } else {
            // No roll: all defenders remain, and the reported loss at index 33 is 0.
            remainingDefenders = defender_units;
            defender_units = 0;
            defenderLossRoll = 0;
        }

        // && binds tighter than ||, so the success test guards only the 103 term. A failed roll
        // already gives success 0, so the effect is the same: result is 0 whenever the action's
        // targets took no damage. For 103, a strike that killed defenders still counts. Any
        // actionType outside 103 to 106 returns the raw success.
        int result = success != 0 && actionType == 103 && populationLoss == 0 && heavyLoss == 0
                && defender_units == 0
                || actionType == 104 && industryTechLoss == 0 && milIndustryTechDestroyed == 0 && banksTechLoss == 0
                || actionType == 105 && civiliansLoss == 0
                || actionType == 106 && nuclearTechDestroyed == 0 && biologicalTechDestroyed == 0 && chemicalTechDestroyed == 0
                ? 0 : success;
        // Index 0 is defenders left, and 1 to 3 are defender tech, distance and rating. Indexes 4
        // to 6 are attackers left, attacker tech and rating, and 7 to 10 the chance, ratio and two
        // caps. Indexes 11 to 16 cover the population and heavy rolls, losses and leftovers.
        // Indexes 17 to 31 are the target roll and per-target losses, stocks and flags. Then 32
        // and 33 are the defender roll and loss, 34 and 35 the attacker roll and loss, 36 the roll
        // and 37 the result.
        return new Integer[]{remainingDefenders, defender_tech, distance,
                defenderRating, attacker_units, attacker_tech, countryOneRating, successChance,
                multiplier, maxAttackerLoss, maxDefenderLoss, populationRoll, populationLoss, remainingPopulation,
                heavyRoll, heavyLoss, heavy_units, targetRoll,
                industryTechLoss, industry_tech, banksTechLoss, banksTech, milIndustryTechDestroyed,
                mil_industry_tech, civiliansLoss, remainingCivilians, nuclear_tech, nuclearTechDestroyed,
                biological_tech, biologicalTechDestroyed, chemical_tech, chemicalTechDestroyed, defenderLossRoll,
                defender_units, attackerLossRoll, attackerLoss, roll, result};
    }

    /**
     * A naval clash whose loss caps are fixed ship counts rather than fractions of each fleet.
     * Indexes 0 to 5 hold each side's ships left, tech and total, attacker first. Indexes 6 to 13
     * hold the ratio, chance, both caps, both losses, roll and success. A success that sank
     * nothing is not demoted here.
     */
    static Integer[] calculateNavalAllocation(int attacker_ship_count, int attacker_power_tech, int defender_ship_count,
                                              int defender_power_tech) {
        /* At most 50 ships count for the first side */
        int attackerTotal;
        if (attacker_ship_count > 50) {
            attackerTotal = attacker_power_tech * 50;
        } else {
            attackerTotal = attacker_ship_count * attacker_power_tech;
        }

        int defenderTotal;
        // The defender total uses defender_ship_count only to check that it is positive. Any fleet
        // counts as 50 ships, so 3 ships at tech 4 score 200, just as 80 ships would.
        if (defender_ship_count > 0) {
            defenderTotal = defender_power_tech * 50;
        } else {
            defenderTotal = 0;
        }

        int defenderMaxLoss;
        int attack_versus_defense_ration;
        int attackerMaxLoss;
        int successChance;
        if (attackerTotal > 0 && defenderTotal > 0) {
            // Ties go to the else branch at ratio 1, which gives a 30 percent chance.
            if (attackerTotal > defenderTotal) {
                attack_versus_defense_ration = attackerTotal / defenderTotal;
                if (attack_versus_defense_ration <= 1) {
                    defenderMaxLoss = 25;
                    attackerMaxLoss = 30;
                    successChance = 40;
                } else if (attack_versus_defense_ration == 2) {
                    attackerMaxLoss = 20;
                    successChance = 75;
                    defenderMaxLoss = 40;
                } else {
                    // ratio is at least 3 here. Ratios 3 and 4 cost the attacker up to 5 ships,
                    // and anything larger costs nothing. Both win for sure and may sink up to 50.
                    if (attack_versus_defense_ration != 3 && attack_versus_defense_ration != 4) {
                        attackerMaxLoss = 0;
                    } else {
                        attackerMaxLoss = 5;
                    }
                    successChance = 100;
                    defenderMaxLoss = 50;
                }
            } else {
                attack_versus_defense_ration = defenderTotal / attackerTotal;
                if (attack_versus_defense_ration <= 1) {
                    attackerMaxLoss = 35;
                    successChance = 30;
                    defenderMaxLoss = 15;
                } else if (attack_versus_defense_ration == 2) {
                    attackerMaxLoss = 45;
                    successChance = 10;
                    defenderMaxLoss = 7;
                } else if (attack_versus_defense_ration != 3 && attack_versus_defense_ration != 4) {
                    // Beyond 4 the defense loses nothing, while at 3 or 4, in the else below, it
                    // may still lose up to 3. The attacker may lose up to 50 either way and never
                    // wins.
                    attackerMaxLoss = 50;
                    successChance = 0;
                    defenderMaxLoss = 0;
                } else {
                    attackerMaxLoss = 50;
                    successChance = 0;
                    defenderMaxLoss = 3;
                }
            }
        } else {
            // With a defender total of 0 and ships on the attacker side, success is certain and
            // nothing is lost.
            if (attackerTotal > 0 && defenderTotal == 0) {
                attackerMaxLoss = 0;
                successChance = 100;
            } else {
                attackerMaxLoss = 0;
                successChance = 0;
            }
            defenderMaxLoss = 0;
            attack_versus_defense_ration = 0;
        }

        int attackerLoss;
        // Caps of 0 or 1 roll nothing. Losses are clamped to each fleet, so attackerLoss and
        // defenderLoss then hold the ships actually sunk.
        if (attackerMaxLoss > 1) {
            attackerLoss = GameUtils.randomInt(attackerMaxLoss, 1);
            if (attacker_ship_count > attackerLoss) {
                attacker_ship_count -= attackerLoss;
            } else {
                attackerLoss = attacker_ship_count;
                attacker_ship_count = 0;
            }
        } else {
            attackerLoss = 0;
        }

        int defenderLoss;
        if (defenderMaxLoss > 1) {
            defenderLoss = GameUtils.randomInt(defenderMaxLoss, 1);
            if (defender_ship_count > defenderLoss) {
                defender_ship_count -= defenderLoss;
            } else {
                defenderLoss = defender_ship_count;
                defender_ship_count = 0;
            }
        } else {
            defenderLoss = 0;
        }

        // success is the raw comparison with the chance, so index 13 can be 1 even when no ship
        // was sunk.
        int roll = GameUtils.randomInt(100, 1);
        int success = roll <= successChance ? 1 : 0;
        return new Integer[]{attacker_ship_count, attackerTotal, attacker_power_tech, defender_ship_count,
                defender_power_tech, defenderTotal, attack_versus_defense_ration, successChance, attackerMaxLoss,
                defenderMaxLoss, attackerLoss, defenderLoss, roll, success};
    }

    /**
     * A naval raid with the same strength rules and caps as calculateNavalAllocation, plus base
     * destruction on a winning roll. Indexes 0 to 12 match that method's layout. Then 13 holds
     * bases left, 14 bases lost and 15 the result.
     */
    static Integer[] calculateNavalRaid(int attackerShips, int attackerShipTech, int defenderShips,
                                        int defenderShipTech, int defenderBases) {
        /* At most 50 attacking ships count */
        int attackerTotal;
        if (attackerShips > 50) {
            attackerTotal = attackerShipTech * 50;
        } else {
            attackerTotal = attackerShips * attackerShipTech;
        }

        int defenderTotal;
        // As in the naval allocation, any defending fleet scores 50 ships times its tech.
        if (defenderShips > 0) {
            defenderTotal = defenderShipTech * 50;
        } else {
            defenderTotal = 0;
        }

        int ratio;
        int successChance;
        int defenderMaxLoss;
        int attackerMaxLoss;
        if (attackerTotal > 0 && defenderTotal > 0) {
            if (attackerTotal > defenderTotal) {
                ratio = attackerTotal / defenderTotal;
                if (ratio <= 1) {
                    successChance = 40;
                    defenderMaxLoss = 25;
                    attackerMaxLoss = 30;
                } else if (ratio == 2) {
                    successChance = 75;
                    defenderMaxLoss = 40;
                    attackerMaxLoss = 20;
                } else if (ratio != 3 && ratio != 4) {
                    // Above 4 the attacker loses no ships, while at 3 or 4, in the else below, it
                    // may lose up to 5.
                    successChance = 100;
                    defenderMaxLoss = 50;
                    attackerMaxLoss = 0;
                } else {
                    successChance = 100;
                    defenderMaxLoss = 50;
                    attackerMaxLoss = 5;
                }
            } else {
                ratio = defenderTotal / attackerTotal;
                if (ratio <= 1) {
                    attackerMaxLoss = 35;
                    successChance = 30;
                    defenderMaxLoss = 15;
                } else if (ratio == 2) {
                    attackerMaxLoss = 45;
                    successChance = 10;
                    defenderMaxLoss = 7;
                } else {
                    if (ratio != 3 && ratio != 4) {
                        successChance = 0;
                        defenderMaxLoss = 0;
                    } else {
                        successChance = 0;
                        defenderMaxLoss = 3;
                    }
                    attackerMaxLoss = 50;
                }
            }
        } else {
            if (attackerTotal > 0 && defenderTotal == 0) {
                successChance = 100;
            } else {
                successChance = 0;
            }
            defenderMaxLoss = 0;
            attackerMaxLoss = 0;
            ratio = 0;
        }

        int attackerLoss;
        if (attackerMaxLoss > 1) {
            attackerLoss = GameUtils.randomInt(attackerMaxLoss, 1);
            if (attackerShips > attackerLoss) {
                attackerShips -= attackerLoss;
            } else {
                attackerLoss = attackerShips;
                attackerShips = 0;
            }
        } else {
            attackerLoss = 0;
        }

        int defenderLoss;
        if (defenderMaxLoss > 1) {
            defenderLoss = GameUtils.randomInt(defenderMaxLoss, 1);
            if (defenderShips > defenderLoss) {
                defenderShips -= defenderLoss;
            } else {
                defenderLoss = defenderShips;
                defenderShips = 0;
            }
        } else {
            defenderLoss = 0;
        }

        int roll = GameUtils.randomInt(100, 1);
        int success = roll <= successChance ? 1 : 0;

        int basesLost;
        // A winning roll destroys up to 3 bases, clamped to defenderBases. With no bases left it
        // destroys 0, and the result is demoted below.
        if (success != 0) {
            basesLost = GameUtils.randomInt(3, 1);
            if (defenderBases > basesLost) {
                defenderBases -= basesLost;
            } else {
                basesLost = defenderBases;
                defenderBases = 0;
            }
        } else {
            basesLost = 0;
        }
        /* A success that destroyed nothing counts as a failure */
        int result = success != 0 && basesLost == 0 ? 0 : success;
        return new Integer[]{attackerShips, attackerTotal, attackerShipTech, defenderShips, defenderShipTech,
                defenderTotal, ratio, successChance, attackerMaxLoss, defenderMaxLoss, attackerLoss, defenderLoss,
                roll, defenderBases, basesLost, result};
    }

    /**
     * Runs a full war between two sides: missile strikes, air strikes, support clashes, naval
     * clashes, army clashes and the final ground battle, each phase using the forces left by
     * the earlier ones.
     */
    public static Integer[] calculateCampaignOutcome(int firstDistance, int secondDistance, int firstPopulation,
            int firstHeavyUnits, int firstMissiles, int firstMissileDefense, int firstInfantry,
            int firstSupportUnits, int firstAirUnits, int firstNavalUnits, int firstInfantryTech,
            int firstHeavyTech, int firstMissileTech, int firstDefenseTech, int firstArmyTech,
            int firstSupportTech, int firstAirTech, int firstNavalTech, int secondPopulation,
            int secondHeavyUnits, int secondMissiles, int secondMissileDefense, int secondInfantry,
            int secondSupportUnits, int secondAirUnits, int secondNavalUnits, int secondInfantryTech,
            int secondHeavyTech, int secondMissileTech, int secondDefenseTech, int secondArmyTech,
            int secondSupportTech, int secondAirTech, int secondNavalTech, int firstReserve,
            int secondReserve) {
        // This is the first side's missile strike on the second side, as action 103. attacker_units
        // is the first side's missiles and the defender count is the second side's missile
        // defense. The targets are the second side's population (population) and heavy units
        // (heavy_units). Index 33 holds the defense loss and index 35 the missile loss.
        Integer[] firstStrike = resolveBattle(103, secondDistance, firstMissiles, firstMissileTech,
                secondMissileDefense, secondDefenseTech, secondPopulation, secondHeavyUnits, 0, 0, 0, 0, 0, 0, 0);
        // Index 0 is the second side's defense left and 4 the first side's missiles left. Indexes
        // 12 and 13 are population lost and left, and 15 and 16 heavy units lost and left.
        int secondDefenseLeft = firstStrike[0];
        int firstMissilesLeft = firstStrike[4];
        int secondPopulationLoss = firstStrike[12];
        int secondPopulationLeft = firstStrike[13];
        int secondHeavyLoss = firstStrike[15];
        int secondHeavyLeft = firstStrike[16];
        int secondDefenseLoss = firstStrike[33];
        int firstMissileLoss = firstStrike[35];
        firstStrike[37].intValue();

        // Both strikes start from the starting values. The first strike changed only the second
        // side's defense, population and heavy units and the first side's missiles, and this call
        // takes none of those as input.
        Integer[] secondStrike = resolveBattle(103, firstDistance, secondMissiles, secondMissileTech,
                firstMissileDefense, firstDefenseTech, firstPopulation, firstHeavyUnits, 0, 0, 0, 0, 0, 0, 0);
        int firstDefenseLeft = secondStrike[0];
        int secondMissilesLeft = secondStrike[4];
        int firstPopulationLoss = secondStrike[12];
        int firstPopulationLeft = secondStrike[13];
        int firstHeavyLoss = secondStrike[15];
        int firstHeavyLeft = secondStrike[16];
        int firstDefenseLoss = secondStrike[33];
        int secondMissileLoss = secondStrike[35];
        secondStrike[37].intValue();

        // The air strike is opposed by the target's missile defense left after the missile strike,
        // not by its air units, with defense tech as the power. Heavy units left after the strike
        // and the full support units take the secondary losses. Indexes 4, 13, 14, 16, 17 and 19
        // are attackers left, support loss and left, heavy loss and left, and attacker loss.
        Integer[] firstAirStrike = calculateAirStrike(firstAirUnits, firstAirTech, secondDefenseLeft,
                secondDefenseTech, secondDistance, secondHeavyLeft, secondSupportUnits);
        int firstAirLeft = firstAirStrike[4];
        int secondSupportLoss = firstAirStrike[13];
        int secondSupportLeft = firstAirStrike[14];
        // Heavy losses add up across phases: the missile-strike loss plus the air loss, with the
        // ground battle's loss added later.
        int secondHeavyLossAfterAir = secondHeavyLoss + firstAirStrike[16];
        int secondHeavyRemaining = firstAirStrike[17];
        int firstAirLoss = firstAirStrike[19];
        firstAirStrike[21].intValue();

        // The mirror air strike sees the first side's defense and heavy units as left by the
        // second side's missile strike.
        Integer[] secondAirStrike = calculateAirStrike(secondAirUnits, secondAirTech, firstDefenseLeft,
                firstDefenseTech, firstDistance, firstHeavyLeft, firstSupportUnits);
        int secondAirLeft = secondAirStrike[4];
        int firstSupportLoss = secondAirStrike[13];
        int firstSupportLeft = secondAirStrike[14];
        int firstHeavyLossAfterAir = firstHeavyLoss + secondAirStrike[16];
        int firstHeavyRemaining = secondAirStrike[17];
        int secondAirLoss = secondAirStrike[19];
        secondAirStrike[21].intValue();

        // The support clash uses the second side's population and reserve as the two capacities,
        // so the chosen pool is what bleeds. For example, a population of 90000 against a reserve
        // of 300000 gives 270000 < 300000, and the reserve absorbs the loss. Only a population
        // pool, index 21 equal to 1, adds index 12 to the population loss.
        Integer[] firstSupportClash = calculateCityAllocation(firstSupportLeft, firstSupportTech,
                secondSupportLeft, secondSupportTech, secondPopulationLeft, secondReserve);
        int firstSupportAfterClash = firstSupportClash[0];
        int secondSupportAfterClash = firstSupportClash[3];
        int secondPopulationLossAfterClash = secondPopulationLoss
                + (firstSupportClash[21] == 1 ? firstSupportClash[12] : 0);
        // Index 13 is capacity1, the population after the clash, and 20 is capacity2, the reserve
        // after it. Indexes 15 and 17 are the support losses of the second and first side.
        int secondPopulationRemaining = firstSupportClash[13];
        int secondSupportLossAfterClash = secondSupportLoss + firstSupportClash[15];
        int firstSupportLossAfterClash = firstSupportLoss + firstSupportClash[17];
        firstSupportClash[19].intValue();
        int secondReserveLeft = firstSupportClash[20];

        // Roles swap here, so indexes 0 and 17 belong to the second side and indexes 3 and 15 to
        // the first. The survivors of the first clash fight again, and the first side's population
        // and reserve are the capacities.
        Integer[] secondSupportClash = calculateCityAllocation(secondSupportAfterClash, secondSupportTech,
                firstSupportAfterClash, firstSupportTech, firstPopulationLeft, firstReserve);
        int secondSupportFinal = secondSupportClash[0];
        int firstSupportFinal = secondSupportClash[3];
        int firstPopulationLossAfterClash = firstPopulationLoss
                + (secondSupportClash[21] == 1 ? secondSupportClash[12] : 0);
        int firstPopulationRemaining = secondSupportClash[13];
        int firstSupportTotalLoss = firstSupportLossAfterClash + secondSupportClash[15];
        int secondSupportTotalLoss = secondSupportLossAfterClash + secondSupportClash[17];
        secondSupportClash[19].intValue();
        int firstReserveLeft = secondSupportClash[20];

        // The naval clash treats the defender's infantry as the supply it raids, so a winning roll
        // kills up to two infantry per attacking ship left. Indexes 12 and 13 are attacker and
        // defender ship losses, and 18 and 19 are infantry lost and left.
        Integer[] firstNavalClash = calculateInfantryLosses(firstNavalUnits, firstNavalTech, secondNavalUnits,
                secondNavalTech, secondInfantry);
        int firstNavalLeft = firstNavalClash[0];
        int secondNavalLeft = firstNavalClash[3];
        int firstNavalLoss = firstNavalClash[12];
        int secondNavalLoss = firstNavalClash[13];
        int secondInfantryLoss = firstNavalClash[18];
        int secondInfantryLeft = firstNavalClash[19];
        firstNavalClash[21].intValue();

        // The mirror naval clash uses both fleets as left by the first clash, against the first
        // side's infantry at its starting count.
        Integer[] secondNavalClash = calculateInfantryLosses(secondNavalLeft, secondNavalTech, firstNavalLeft,
                firstNavalTech, firstInfantry);
        int secondNavalFinal = secondNavalClash[0];
        int firstNavalFinal = secondNavalClash[3];
        int secondNavalTotalLoss = secondNavalLoss + secondNavalClash[12];
        int firstNavalTotalLoss = firstNavalLoss + secondNavalClash[13];
        int firstInfantryLoss = secondNavalClash[18];
        int firstInfantryLeft = secondNavalClash[19];
        secondNavalClash[21].intValue();

        // Infantry left after the naval phase fight with army tech. The roll then damages the
        // defender's population as left by the support clash.
        Integer[] firstArmyClash = calculateArmyClash(firstInfantryLeft, firstArmyTech, secondInfantryLeft,
                secondArmyTech, secondPopulationRemaining);
        int firstInfantryAfterClash = firstArmyClash[0];
        int secondInfantryAfterClash = firstArmyClash[3];
        int secondPopulationLossAfterArmies = secondPopulationLossAfterClash + firstArmyClash[12];
        int secondPopulationAfterArmies = firstArmyClash[13];
        int secondInfantryLossAfterClash = secondInfantryLoss + firstArmyClash[15];
        int firstInfantryLossAfterClash = firstInfantryLoss + firstArmyClash[17];
        firstArmyClash[19].intValue();

        Integer[] secondArmyClash = calculateArmyClash(secondInfantryAfterClash, secondArmyTech,
                firstInfantryAfterClash, firstArmyTech, firstPopulationRemaining);
        int secondInfantryFinal = secondArmyClash[0];
        int firstInfantryFinal = secondArmyClash[3];
        int firstPopulationLossAfterArmies = firstPopulationLossAfterClash + secondArmyClash[12];
        int firstPopulationAfterArmies = secondArmyClash[13];
        int firstInfantryTotalLoss = firstInfantryLossAfterClash + secondArmyClash[15];
        int secondInfantryTotalLoss = secondInfantryLossAfterClash + secondArmyClash[17];
        secondArmyClash[19].intValue();

        // The ground battle pits the two populations, weighted by infantry tech, together with the
        // heavy units left after the air strikes. Indexes 21 and 23 are population losses and 25
        // and 27 heavy losses, and all four join the running totals.
        Integer[] groundBattle = calculateGroundBattle(firstPopulationAfterArmies, firstInfantryTech,
                secondPopulationAfterArmies, secondInfantryTech, firstHeavyRemaining, firstHeavyTech,
                secondHeavyRemaining, secondHeavyTech);
        int firstPopulationFinal = groundBattle[0];
        int secondPopulationFinal = groundBattle[3];
        int firstHeavyFinal = groundBattle[6];
        int secondHeavyFinal = groundBattle[9];
        int firstPopulationTotalLoss = firstPopulationLossAfterArmies + groundBattle[21];
        int secondPopulationTotalLoss = secondPopulationLossAfterArmies + groundBattle[23];
        int firstHeavyTotalLoss = firstHeavyLossAfterAir + groundBattle[25];
        int secondHeavyTotalLoss = secondHeavyLossAfterAir + groundBattle[27];
        int groundSuccess = groundBattle[29];

        /* A side without infantry and naval units while the other still has some is defeated */
        int firstDefeated;
        int secondDefeated;
        // A side is defeated only when it has neither infantry nor ships while the other still has
        // some. When both have none, or both have some, neither flag is set. For example, a second
        // side with 0 and 0 against a first side with 10 infantry sets only secondDefeated.
        if ((firstInfantryFinal <= 0 && firstNavalFinal <= 0 || secondInfantryFinal <= 0 && secondNavalFinal <= 0)
                && (secondInfantryFinal != 0 || secondNavalFinal != 0 || firstInfantryFinal != 0
                || firstNavalFinal != 0)) {
            if (secondInfantryFinal == 0 && secondNavalFinal == 0 && (firstInfantryFinal > 0 || firstNavalFinal > 0)) {
                firstDefeated = 0;
                secondDefeated = 1;
            } else {
                if ((secondInfantryFinal > 0 || secondNavalFinal > 0) && firstInfantryFinal == 0
                        && firstNavalFinal == 0) {
                    firstDefeated = 1;
                } else {
                    firstDefeated = 0;
                }
                secondDefeated = 0;
            }
        } else {
            firstDefeated = 0;
            secondDefeated = 0;
        }

        /* Grades the ground result by the population left and the gap between the losses */
        int outcomeCode;
        // After a winning ground roll with the first population above 0, the grade measures the
        // second side's suffering. It is 10 when the second population fell to 5000 or less and 1
        // when the first side lost at least as much population. Otherwise the loss gap picks a
        // band.
        if (groundSuccess == 1 && (firstPopulationFinal > 0 && secondPopulationFinal > 0
                || firstPopulationFinal > 0 && secondPopulationFinal == 0)) {
            if (firstPopulationFinal <= 0 || secondPopulationFinal <= 5000) {
                if (firstPopulationFinal > 0 && secondPopulationFinal <= 5000) {
                    outcomeCode = 10;
                } else {
                    outcomeCode = 0;
                }
            } else if (firstPopulationTotalLoss >= secondPopulationTotalLoss) {
                if (firstPopulationTotalLoss >= secondPopulationTotalLoss) {
                    outcomeCode = 1;
                } else {
                    outcomeCode = 0;
                }
            } else {
                // Gap bands: up to 5000 gives 2 and 5001 to 10000 gives 3. Codes 4 to 8 cover gaps
                // up to 20000, 35000, 50000, 75000 and 100000, and anything above gives 9. The
                // second population is above 5000 here, so for example losses of 12000 and 30000
                // give a gap of 18000 and code 4.
                int lossGap = secondPopulationTotalLoss - firstPopulationTotalLoss;
                if (lossGap > 0 && lossGap <= 5000 && secondPopulationFinal > 5000) {
                    outcomeCode = 2;
                } else if (lossGap <= 5000 || lossGap > 10000 || secondPopulationFinal <= 5000) {
                    if (lossGap > 10000 && lossGap <= 20000 && secondPopulationFinal > 5000) {
                        outcomeCode = 4;
                    } else if (lossGap > 20000 && lossGap <= 35000 && secondPopulationFinal > 5000) {
                        outcomeCode = 5;
                    } else if (lossGap > 35000 && lossGap <= 50000 && secondPopulationFinal > 5000) {
                        outcomeCode = 6;
                    } else if (lossGap > 50000 && lossGap <= 75000 && secondPopulationFinal > 5000) {
                        outcomeCode = 7;
                    } else if (lossGap > 75000 && lossGap <= 100000 && secondPopulationFinal > 5000) {
                        outcomeCode = 8;
                    } else {
                        outcomeCode = 9;
                    }
                } else {
                    outcomeCode = 3;
                }
            }
        } else if (firstPopulationFinal <= 5000 || secondPopulationFinal <= 0) {
            // This branch covers a failed ground roll or an empty first population, and grades
            // from the first side's view. It gives 10 when the first side fell to 5000 or less
            // while the second still has people. It gives 0 when the second population is gone,
            // and 1 below when the second side lost at least as much.
            if (secondPopulationFinal > 0 && firstPopulationFinal <= 5000) {
                outcomeCode = 10;
            } else {
                outcomeCode = 0;
            }
        } else if (firstPopulationTotalLoss <= secondPopulationTotalLoss) {
            if (secondPopulationTotalLoss >= firstPopulationTotalLoss) {
                outcomeCode = 1;
            } else {
                outcomeCode = 0;
            }
        } else {
            // These are the same gap bands, measured by how much more the first side lost. Losses
            // of 60000 and 5000 give a gap of 55000 and code 7.
            int lossGap = firstPopulationTotalLoss - secondPopulationTotalLoss;
            if (lossGap > 0 && lossGap <= 5000 && firstPopulationFinal > 5000) {
                outcomeCode = 2;
            } else if (lossGap <= 5000 || lossGap > 10000 || firstPopulationFinal <= 5000) {
                if (lossGap > 10000 && lossGap <= 20000 && firstPopulationFinal > 5000) {
                    outcomeCode = 4;
                } else if (lossGap > 20000 && lossGap <= 35000 && firstPopulationFinal > 5000) {
                    outcomeCode = 5;
                } else if (lossGap > 35000 && lossGap <= 50000 && firstPopulationFinal > 5000) {
                    outcomeCode = 6;
                } else if (lossGap > 50000 && lossGap <= 75000 && firstPopulationFinal > 5000) {
                    outcomeCode = 7;
                } else if (lossGap > 75000 && lossGap <= 100000 && firstPopulationFinal > 5000) {
                    outcomeCode = 8;
                } else {
                    outcomeCode = 9;
                }
            } else {
                outcomeCode = 3;
            }
        }

        // Indexes 0 to 15 give each loss, first side then second, for population, heavy units,
        // missiles, defense, ships, infantry, support and air. Indexes 16 and 17 are the defeat
        // flags. Indexes 18 to 25 are the first side's remaining population, heavy units,
        // missiles, defense, ships, infantry, support and air, and 26 to 33 the same for the
        // second. The array ends with ground success, outcome code and the two reserves.
        return new Integer[]{firstPopulationTotalLoss, secondPopulationTotalLoss, firstHeavyTotalLoss,
                secondHeavyTotalLoss, firstMissileLoss, secondMissileLoss, firstDefenseLoss, secondDefenseLoss,
                firstNavalTotalLoss, secondNavalTotalLoss, firstInfantryTotalLoss, secondInfantryTotalLoss,
                firstSupportTotalLoss, secondSupportTotalLoss, firstAirLoss, secondAirLoss, firstDefeated,
                secondDefeated, firstPopulationFinal, firstHeavyFinal, firstMissilesLeft, firstDefenseLeft,
                firstNavalFinal, firstInfantryFinal, firstSupportFinal, firstAirLeft, secondPopulationFinal,
                secondHeavyFinal, secondMissilesLeft, secondDefenseLeft, secondNavalFinal, secondInfantryFinal,
                secondSupportFinal, secondAirLeft, groundSuccess, outcomeCode, firstReserveLeft, secondReserveLeft};
    }

    /**
     * Ground battle between two forces of units plus heavy units. The array gives both sides'
     * units, tech and power, then both heavy groups. Then come the ratio, both totals, the chance,
     * four caps, four roll and loss pairs, the roll and the success. Index 29 is the raw success,
     * with no demotion.
     */
    private static Integer[] calculateGroundBattle(int firstUnits, int firstTech, int secondUnits, int secondTech,
                                                   int firstHeavy, int firstHeavyTech, int secondHeavy,
                                                   int secondHeavyTech) {
        int firstPower;
        if (firstUnits > 0) {
            firstPower = firstUnits * firstTech;
        } else {
            firstPower = 0;
        }
        int secondPower;
        if (secondUnits > 0) {
            secondPower = secondUnits * secondTech;
        } else {
            secondPower = 0;
        }
        /* Heavy units weigh 13 times as much */
        int firstHeavyPower;
        if (firstHeavy > 0) {
            // For example, 10 heavy units at tech 4 give 520, against 500 for 100 ordinary units
            // at tech 5.
            firstHeavyPower = firstHeavy * firstHeavyTech * 13;
        } else {
            firstHeavyPower = 0;
        }
        int secondHeavyPower;
        if (secondHeavy > 0) {
            secondHeavyPower = secondHeavy * secondHeavyTech * 13;
        } else {
            secondHeavyPower = 0;
        }

        /* Oversized or overflowed totals are capped */
        int firstTotal = firstPower + firstHeavyPower;
        // secondTotal starts at the cap and takes the real sum only when it lies between 0 and the
        // cap. An overflowed negative sum on either side is therefore read as the cap, not as 0.
        int secondTotal = 1272000000;
        if (firstTotal > 1272000000 || firstTotal < 0) {
            firstTotal = 1272000000;
        }
        int secondSum = secondPower + secondHeavyPower;
        if (secondSum <= 1272000000 && secondSum >= 0) {
            secondTotal = secondSum;
        }

        int ratio;
        int firstMaxLoss;
        int firstHeavyMaxLoss;
        int secondMaxLoss;
        int secondHeavyMaxLoss;
        int successChance;
        if (firstTotal > 0 && secondTotal > 0) {
            // Ties go to the else branch at ratio 1, which gives the first side a 35 percent
            // chance.
            if (firstTotal > secondTotal) {
                ratio = firstTotal / secondTotal;
                if (ratio <= 1) {
                    firstMaxLoss = firstUnits > 5 ? firstUnits / 5 : firstUnits;
                    firstHeavyMaxLoss = firstHeavy > 5 ? firstHeavy / 5 : firstHeavy;
                    secondMaxLoss = secondUnits > 4 ? secondUnits / 4 : secondUnits;
                    secondHeavyMaxLoss = secondHeavy > 4 ? secondHeavy / 4 : secondHeavy;
                    successChance = 40;
                } else if (ratio == 2) {
                    firstMaxLoss = firstUnits > 9 ? firstUnits / 9 : firstUnits;
                    firstHeavyMaxLoss = firstHeavy > 9 ? firstHeavy / 9 : firstHeavy;
                    secondMaxLoss = secondUnits > 3 ? secondUnits / 3 : secondUnits;
                    secondHeavyMaxLoss = secondHeavy > 3 ? secondHeavy / 3 : secondHeavy;
                    successChance = 60;
                } else if (ratio > 2 && ratio <= 4) {
                    firstMaxLoss = firstUnits > 30 ? firstUnits / 30 : 0;
                    firstHeavyMaxLoss = firstHeavy > 30 ? firstHeavy / 30 : 0;
                    secondMaxLoss = secondUnits > 2 ? secondUnits / 2 : secondUnits;
                    secondHeavyMaxLoss = secondHeavy > 2 ? secondHeavy / 2 : secondHeavy;
                    successChance = 80;
                } else if (ratio > 4 && ratio <= 10) {
                    // From ratio 5 up, the second side may lose its whole force while the first
                    // loses a 125th, or a 250th above 10. At or under those counts the first side
                    // loses nothing at all.
                    firstMaxLoss = firstUnits > 125 ? firstUnits / 125 : 0;
                    firstHeavyMaxLoss = firstHeavy > 125 ? firstHeavy / 125 : 0;
                    secondMaxLoss = secondUnits;
                    secondHeavyMaxLoss = secondHeavy;
                    successChance = 100;
                } else if (ratio > 10) {
                    firstMaxLoss = firstUnits > 250 ? firstUnits / 250 : 0;
                    firstHeavyMaxLoss = firstHeavy > 250 ? firstHeavy / 250 : 0;
                    secondMaxLoss = secondUnits;
                    secondHeavyMaxLoss = secondHeavy;
                    successChance = 100;
                } else {
                    firstMaxLoss = 0;
                    firstHeavyMaxLoss = 0;
                    secondMaxLoss = 0;
                    secondHeavyMaxLoss = 0;
                    successChance = 0;
                }
            } else {
                ratio = secondTotal / firstTotal;
                if (ratio <= 1) {
                    firstMaxLoss = firstUnits > 4 ? firstUnits / 4 : firstUnits;
                    firstHeavyMaxLoss = firstHeavy > 4 ? firstHeavy / 4 : firstHeavy;
                    secondMaxLoss = secondUnits > 5 ? secondUnits / 5 : secondUnits;
                    secondHeavyMaxLoss = secondHeavy > 5 ? secondHeavy / 5 : secondHeavy;
                    successChance = 35;
                } else if (ratio == 2) {
                    firstMaxLoss = firstUnits > 3 ? firstUnits / 3 : firstUnits;
                    firstHeavyMaxLoss = firstHeavy > 3 ? firstHeavy / 3 : firstHeavy;
                    secondMaxLoss = secondUnits > 11 ? secondUnits / 11 : secondUnits;
                    secondHeavyMaxLoss = secondHeavy > 11 ? secondHeavy / 11 : secondHeavy;
                    successChance = 15;
                } else if (ratio <= 2 || ratio > 4) {
                    // ratio is at least 3 here, so this block covers only ratios above 4, where
                    // the first side may lose everything. Ratios 3 and 4 go to the final else,
                    // where the first side may lose half.
                    if (ratio > 4 && ratio <= 10) {
                        secondMaxLoss = secondUnits > 125 ? secondUnits / 125 : 0;
                        secondHeavyMaxLoss = secondHeavy > 125 ? secondHeavy / 125 : 0;
                        firstMaxLoss = firstUnits;
                        firstHeavyMaxLoss = firstHeavy;
                        successChance = 0;
                    } else if (ratio > 10) {
                        secondMaxLoss = secondUnits > 500 ? secondUnits / 500 : 0;
                        secondHeavyMaxLoss = secondHeavy > 500 ? secondHeavy / 500 : 0;
                        firstMaxLoss = firstUnits;
                        firstHeavyMaxLoss = firstHeavy;
                        successChance = 0;
                    } else {
                        firstMaxLoss = 0;
                        firstHeavyMaxLoss = 0;
                        secondMaxLoss = 0;
                        secondHeavyMaxLoss = 0;
                        successChance = 0;
                    }
                } else {
                    firstMaxLoss = firstUnits > 2 ? firstUnits / 2 : firstUnits;
                    firstHeavyMaxLoss = firstHeavy > 2 ? firstHeavy / 2 : firstHeavy;
                    secondMaxLoss = secondUnits > 35 ? secondUnits / 35 : 0;
                    secondHeavyMaxLoss = secondHeavy > 35 ? secondHeavy / 35 : 0;
                    successChance = 0;
                }
            }
        } else if (firstTotal > 0 && secondTotal == 0) {
            // Success is certain and costless only when the first side alone has strength; the
            // reverse, or both at 0, means a sure failure.
            ratio = 0;
            firstMaxLoss = 0;
            firstHeavyMaxLoss = 0;
            secondMaxLoss = 0;
            secondHeavyMaxLoss = 0;
            successChance = 100;
        } else {
            ratio = 0;
            firstMaxLoss = 0;
            firstHeavyMaxLoss = 0;
            secondMaxLoss = 0;
            secondHeavyMaxLoss = 0;
            successChance = 0;
        }

        int firstLoss;
        int firstLossRoll;
        // The four loss rolls are independent. Each needs a cap above 1, is clamped to its stock,
        // and keeps the raw roll next to the real loss.
        if (firstMaxLoss > 1) {
            firstLossRoll = GameUtils.randomInt(firstMaxLoss, 1);
            firstLoss = firstLossRoll;
            if (firstUnits > firstLossRoll) {
                firstUnits -= firstLossRoll;
            } else {
                firstLoss = firstUnits;
                firstUnits = 0;
            }
        } else {
            firstLossRoll = 0;
            firstLoss = 0;
        }

        int secondLoss;
        int secondLossRoll;
        if (secondMaxLoss > 1) {
            secondLossRoll = GameUtils.randomInt(secondMaxLoss, 1);
            secondLoss = secondLossRoll;
            if (secondUnits > secondLossRoll) {
                secondUnits -= secondLossRoll;
            } else {
                secondLoss = secondUnits;
                secondUnits = 0;
            }
        } else {
            secondLossRoll = 0;
            secondLoss = 0;
        }

        int firstHeavyLoss;
        int firstHeavyLossRoll;
        if (firstHeavyMaxLoss > 1) {
            firstHeavyLossRoll = GameUtils.randomInt(firstHeavyMaxLoss, 1);
            firstHeavyLoss = firstHeavyLossRoll;
            if (firstHeavy > firstHeavyLossRoll) {
                firstHeavy -= firstHeavyLossRoll;
            } else {
                firstHeavyLoss = firstHeavy;
                firstHeavy = 0;
            }
        } else {
            firstHeavyLossRoll = 0;
            firstHeavyLoss = 0;
        }

        int secondHeavyLoss;
        int secondHeavyLossRoll;
        if (secondHeavyMaxLoss > 1) {
            secondHeavyLossRoll = GameUtils.randomInt(secondHeavyMaxLoss, 1);
            secondHeavyLoss = secondHeavyLossRoll;
            if (secondHeavy > secondHeavyLossRoll) {
                secondHeavy -= secondHeavyLossRoll;
            } else {
                secondHeavyLoss = secondHeavy;
                secondHeavy = 0;
            }
        } else {
            secondHeavyLossRoll = 0;
            secondHeavyLoss = 0;
        }

        int roll = GameUtils.randomInt(100, 1);
        int success = roll <= successChance ? 1 : 0;
        return new Integer[]{firstUnits, firstTech, firstPower, secondUnits, secondTech, secondPower, firstHeavy,
                firstHeavyTech, firstHeavyPower, secondHeavy, secondHeavyTech, secondHeavyPower, ratio, firstTotal,
                secondTotal, successChance, firstMaxLoss, firstHeavyMaxLoss, secondMaxLoss, secondHeavyMaxLoss,
                firstLossRoll, firstLoss, secondLossRoll, secondLoss, firstHeavyLossRoll, firstHeavyLoss,
                secondHeavyLossRoll, secondHeavyLoss, roll, success};
    }

    /**
     * An infantry fight in which the first side's success goes with damage to the target
     * population. Indexes 0 to 5 hold each side's units, tech and power, and 6 to 10 the ratio,
     * chance and three caps. Indexes 11 to 13 are the population roll, loss and remainder. Then
     * come side two's roll and loss, side one's roll and loss, the roll at 18 and the result at
     * 19.
     */
    static Integer[] calculateArmyClash(int firstUnits, int firstTech, int secondUnits, int secondTech,
                                        int targetPopulation) {
        int firstPower;
        if (firstUnits > 0) {
            firstPower = Math.round(firstUnits * firstTech);
        } else {
            firstPower = 0;
        }
        int secondPower;
        if (secondUnits > 0) {
            secondPower = Math.round(secondUnits * secondTech);
        } else {
            secondPower = 0;
        }

        int ratio;
        int firstMaxLoss;
        int secondMaxLoss;
        int successChance;
        int maxPopulationLoss;
        // Ties go to the else branch at ratio 1, which gives a 55 percent chance.
        if (firstPower > 0 && secondPower > 0) {
            if (firstPower > secondPower) {
                ratio = firstPower / secondPower;
                if (ratio <= 1) {
                    // At ratio 1 the first side's cap test is above 4 but the divisor is 3. So 5
                    // units give a cap of 1, while 4 units give a cap of 4.
                    firstMaxLoss = firstUnits > 4 ? firstUnits / 3 : firstUnits;
                    secondMaxLoss = secondUnits > 4 ? secondUnits / 4 : secondUnits;
                    maxPopulationLoss = targetPopulation > 5 ? targetPopulation / 5 : targetPopulation;
                    successChance = 40;
                } else if (ratio == 2) {
                    firstMaxLoss = firstUnits > 7 ? firstUnits / 7 : firstUnits;
                    secondMaxLoss = secondUnits > 4 ? secondUnits / 4 : secondUnits;
                    maxPopulationLoss = targetPopulation > 4 ? targetPopulation / 4 : targetPopulation;
                    successChance = 75;
                } else if (ratio > 2) {
                    firstMaxLoss = firstUnits > 15 ? firstUnits / 15 : 0;
                    secondMaxLoss = secondUnits > 3 ? secondUnits / 3 : secondUnits;
                    maxPopulationLoss = targetPopulation > 3 ? targetPopulation / 3 : targetPopulation;
                    successChance = 100;
                } else {
                    secondMaxLoss = 0;
                    maxPopulationLoss = 0;
                    firstMaxLoss = 0;
                    successChance = 0;
                }
            } else {
                ratio = secondPower / firstPower;
                if (ratio <= 1) {
                    firstMaxLoss = firstUnits > 3 ? firstUnits / 3 : firstUnits;
                    secondMaxLoss = secondUnits > 5 ? secondUnits / 5 : secondUnits;
                    maxPopulationLoss = targetPopulation > 9 ? targetPopulation / 9 : targetPopulation;
                    successChance = 55;
                } else if (ratio == 2) {
                    firstMaxLoss = firstUnits > 4 ? firstUnits / 4 : firstUnits;
                    secondMaxLoss = secondUnits > 10 ? secondUnits / 10 : 0;
                    maxPopulationLoss = targetPopulation > 15 ? targetPopulation / 15 : targetPopulation;
                    successChance = 20;
                } else {
                    // At ratio 3 or more the first side may lose every unit, and it cannot succeed
                    // or harm the population.
                    if (ratio > 2) {
                        firstMaxLoss = firstUnits;
                        secondMaxLoss = 0;
                        maxPopulationLoss = 0;
                    } else {
                        secondMaxLoss = 0;
                        maxPopulationLoss = 0;
                        firstMaxLoss = 0;
                    }
                    successChance = 0;
                }
            }
        } else if (firstPower <= 0 || secondPower != 0) {
            secondMaxLoss = 0;
            maxPopulationLoss = 0;
            firstMaxLoss = 0;
            ratio = 0;
            successChance = 0;
        } else {
            // Only the first side having strength reaches here: a sure success with a population
            // cap of half the target above 20, or the whole target otherwise.
            maxPopulationLoss = targetPopulation > 20 ? targetPopulation / 2 : targetPopulation;
            secondMaxLoss = 0;
            firstMaxLoss = 0;
            ratio = 0;
            successChance = 100;
        }

        int populationRoll;
        int remainingPopulation;
        int populationLoss;
        // A population cap above 1 is further held to 50 times the first side's power. For
        // example, power 40 and a target of 100000 at one fifth give min(20000, 2000) = 2000. This
        // runs before the success roll, so the population is hit on a failed roll too.
        if (maxPopulationLoss > 1) {
            if (firstPower > 0) {
                int populationLimit = firstPower * 50;
                if (populationLimit <= maxPopulationLoss) {
                    maxPopulationLoss = populationLimit;
                }
            }
            populationRoll = GameUtils.randomInt(maxPopulationLoss, 1);
            if (targetPopulation > populationRoll) {
                remainingPopulation = targetPopulation - populationRoll;
                populationLoss = populationRoll;
            } else {
                remainingPopulation = 0;
                populationLoss = targetPopulation;
            }
        } else {
            populationRoll = 0;
            remainingPopulation = targetPopulation;
            populationLoss = 0;
        }

        int secondLoss;
        int secondLossRoll;
        // A unit cap of exactly 1 costs 1 unit without a roll, while a larger cap rolls and is
        // clamped to the units on hand.
        if (secondMaxLoss > 0) {
            if (secondMaxLoss > 1) {
                secondLoss = GameUtils.randomInt(secondMaxLoss, 1);
            } else {
                secondLoss = 1;
            }
            if (secondUnits > secondLoss) {
                secondUnits -= secondLoss;
                secondLossRoll = secondLoss;
            } else {
                secondLossRoll = secondLoss;
                secondLoss = secondUnits;
                secondUnits = 0;
            }
        } else {
            secondLoss = 0;
            secondLossRoll = 0;
        }

        int firstLoss;
        int firstLossRoll;
        // Side one is handled last with the same rule, and its roll and loss land at indexes 16
        // and 17.
        if (firstMaxLoss > 0) {
            if (firstMaxLoss > 1) {
                firstLoss = GameUtils.randomInt(firstMaxLoss, 1);
            } else {
                firstLoss = 1;
            }
            if (firstUnits > firstLoss) {
                firstUnits -= firstLoss;
                firstLossRoll = firstLoss;
            } else {
                firstLossRoll = firstLoss;
                firstLoss = firstUnits;
                firstUnits = 0;
            }
        } else {
            firstLoss = 0;
            firstLossRoll = 0;
        }

        int roll = GameUtils.randomInt(100, 1);
        int success = roll <= successChance ? 1 : 0;
        /* A success that hit no population counts as a failure */
        int result = success != 0 && populationLoss == 0 ? 0 : success;
        return new Integer[]{firstUnits, firstTech, firstPower, secondUnits, secondTech, secondPower, ratio,
                successChance, firstMaxLoss, secondMaxLoss, maxPopulationLoss, populationRoll, populationLoss,
                remainingPopulation, secondLossRoll, secondLoss, firstLossRoll, firstLoss, roll, result};
    }

    /**
     * A mass battle of attackers against a defending population, followed by a capture or
     * recapture between defenderPopulation and controlledPopulation. The array returns attackers
     * left, attacker power and tech, defenders left, controlled population, defender power, ratio,
     * chance and both caps. It continues with the tech penalty, defender tech, captured amount,
     * recaptured amount, both loss percents, both losses, roll and success.
     */
    static Integer[] calculateMassBattle(int attackers, int attackerTech, int defenderPopulation,
                                         int controlledPopulation) {
        /* At most 20000 units per side count */
        int defenderCap = 20000;
        int attackerPower;
        int attackerCap;
        if (attackers >= 20000) {
            attackerPower = attackerTech * 20000;
            attackerCap = 20000;
        } else {
            attackerPower = attackers * attackerTech;
            attackerCap = attackers;
        }

        // The penalty is rolled on every call but changes defenderTech only when attackerTech is
        // above 15. Attacker tech 3 to 15 yields -2, which the check below lifts to 1. Defenders
        // therefore fight at tech 1 unless the attacker's tech exceeds 15.
        int techPenalty = GameUtils.randomInt(15, 1);
        int defenderTech;
        if (attackerTech > 15) {
            defenderTech = attackerTech - techPenalty;
        } else if (attackerTech > 2) {
            defenderTech = -2;
        } else {
            defenderTech = 1;
        }
        if (defenderTech <= 0) {
            defenderTech = 1;
        }

        int defenderPower;
        // Defenders also count at most 20000. Below that, defenderCap becomes the real population,
        // so the percentage losses use it.
        if (defenderPopulation >= 20000) {
            defenderPower = defenderTech * 20000;
        } else {
            defenderPower = defenderPopulation * defenderTech;
            defenderCap = defenderPopulation;
        }

        int ratio;
        int defenderLossPercent;
        int attackerLossPercent;
        int successChance;
        // Ties go to the else branch at ratio 1, which gives a 30 percent chance.
        if (attackerPower > 0 && defenderPower > 0) {
            if (attackerPower > defenderPower) {
                ratio = attackerPower / defenderPower;
                if (ratio <= 1) {
                    defenderLossPercent = 25;
                    attackerLossPercent = 30;
                    successChance = 40;
                } else if (ratio == 2) {
                    attackerLossPercent = 20;
                    defenderLossPercent = 40;
                    successChance = 75;
                } else if (ratio != 3 && ratio != 4) {
                    // ratio is at least 3 here, so the enclosing test holds only above 4. There
                    // the attacker may lose up to 2 percent and the defense up to 50 in a sure
                    // win. Ratios 3 and 4 give the same except 5 percent for the attacker.
                    if (ratio <= 4) {
                        attackerLossPercent = 0;
                        defenderLossPercent = 0;
                        successChance = 0;
                    } else {
                        attackerLossPercent = 2;
                        defenderLossPercent = 50;
                        successChance = 100;
                    }
                } else {
                    attackerLossPercent = 5;
                    defenderLossPercent = 50;
                    successChance = 100;
                }
            } else {
                ratio = defenderPower / attackerPower;
                if (ratio <= 1) {
                    attackerLossPercent = 35;
                    defenderLossPercent = 15;
                    successChance = 30;
                } else if (ratio == 2) {
                    attackerLossPercent = 45;
                    defenderLossPercent = 7;
                    successChance = 10;
                } else {
                    if (ratio == 3 || ratio == 4) {
                        attackerLossPercent = 50;
                        defenderLossPercent = 5;
                    } else if (ratio > 4) {
                        attackerLossPercent = 50;
                        defenderLossPercent = 2;
                    } else {
                        attackerLossPercent = 0;
                        defenderLossPercent = 0;
                    }
                    successChance = 0;
                }
            }
        } else if (attackerPower <= 0 || defenderPower > 0) {
            attackerLossPercent = 0;
            ratio = 0;
            defenderLossPercent = 0;
            successChance = 0;
        } else {
            // Reached only with attackerPower above 0 and defenderPower at 0 or less. Since
            // defenderTech is at least 1, that needs a defending population of 0 or less.
            attackerLossPercent = 0;
            ratio = 0;
            defenderLossPercent = 0;
            successChance = 100;
        }

        int attackerLoss;
        // Losses are a rolled percent of the counted size, with the division done first. A cap of
        // 20000 and 12 percent give 200 * 12 = 2400, while a cap under 100 loses nothing.
        if (attackerLossPercent > 1) {
            int lossPercent = GameUtils.randomInt(attackerLossPercent, 1);
            attackerLoss = attackerCap / 100 * lossPercent;
            if (attackers > attackerLoss) {
                attackers -= attackerLoss;
            } else {
                attackerLoss = attackers;
                attackers = 0;
            }
        } else {
            attackerLoss = 0;
        }

        int defenderLoss;
        if (defenderLossPercent > 1) {
            int lossPercent = GameUtils.randomInt(defenderLossPercent, 1);
            defenderLoss = defenderCap / 100 * lossPercent;
            if (defenderPopulation > defenderLoss) {
                defenderPopulation -= defenderLoss;
            } else {
                defenderLoss = defenderPopulation;
                defenderPopulation = 0;
            }
        } else {
            defenderLoss = 0;
        }

        int roll = GameUtils.randomInt(100, 1);
        int success = roll <= successChance ? 1 : 0;

        /* On success part of the defenders is captured, otherwise part of the controlled population is lost;
           afterwards defenderPopulation holds the captured amount */
        int controlledAfter;
        int recaptured;
        int remainingDefenders;
        // On a win, up to 2500000 defenders are captured into the controlled population. When the
        // roll covers all remaining defenders they are all taken, and defenderPopulation keeps
        // that full amount as the captured count at index 12.
        if (success != 0) {
            int captureRoll = GameUtils.randomInt(2500000, 1);
            if (captureRoll >= defenderPopulation) {
                controlledAfter = controlledPopulation + defenderPopulation;
                recaptured = 0;
                remainingDefenders = 0;
            } else {
                remainingDefenders = defenderPopulation - captureRoll;
                controlledAfter = controlledPopulation + captureRoll;
                defenderPopulation = captureRoll;
                recaptured = 0;
            }
        } else {
            // On a loss, up to 100000 controlled people return to the defenders, clamped to the
            // controlled population. The captured count at index 12 is then set to 0.
            recaptured = GameUtils.randomInt(100000, 1);
            if (recaptured >= controlledPopulation) {
                remainingDefenders = defenderPopulation + controlledPopulation;
                recaptured = controlledPopulation;
                controlledAfter = 0;
            } else {
                remainingDefenders = defenderPopulation + recaptured;
                controlledAfter = controlledPopulation - recaptured;
            }
            defenderPopulation = 0;
        }
        return new Integer[]{attackers, attackerPower, attackerTech, remainingDefenders, controlledAfter,
                defenderPower, ratio, successChance, attackerCap, defenderCap, techPenalty, defenderTech,
                defenderPopulation, recaptured, attackerLossPercent, defenderLossPercent, attackerLoss, defenderLoss,
                roll, success};
    }

    /**
     * A full-scale battle in which the first side counts at a quarter of its strength. Units weigh
     * twice their tech and heavy units three times. The array gives both sides' units, tech and
     * power, then both heavy groups. Then come the chance, four caps, four roll and loss pairs,
     * roll, success and a 0. The last entry is a flag set when a success left the second side
     * empty while the first still has forces.
     */
    public static Integer[] calculateFullScaleBattle(int firstUnits, int firstTech, int secondUnits, int secondTech,
                                                     int firstHeavy, int firstHeavyTech, int secondHeavy,
                                                     int secondHeavyTech) {
        int firstPower;
        if (firstUnits > 0) {
            firstPower = firstUnits * firstTech * 2;
        } else {
            firstPower = 0;
        }
        int secondPower;
        if (secondUnits > 0) {
            secondPower = secondUnits * secondTech * 2;
        } else {
            secondPower = 0;
        }
        int firstHeavyPower;
        if (firstHeavy > 0) {
            firstHeavyPower = firstHeavy * firstHeavyTech * 3;
        } else {
            firstHeavyPower = 0;
        }
        int secondHeavyPower;
        if (secondHeavy > 0) {
            secondHeavyPower = secondHeavy * secondHeavyTech * 3;
        } else {
            secondHeavyPower = 0;
        }

        /* Only a quarter of the first side's strength counts */
        double firstSum = firstPower + firstHeavyPower;
        // Math.round returns a long here, stored as a double, so a first-side sum of 1 rounds to 0
        // and counts as no strength. For example, sums of 1000 and 400 give totals of 250 and 400,
        // which is ratio 1 in the second side's favor and a 35 percent chance.
        double firstTotal = Math.round(firstSum * 0.25);
        double secondTotal = secondPower + secondHeavyPower;

        int firstMaxLoss;
        int firstHeavyMaxLoss;
        int secondMaxLoss;
        int secondHeavyMaxLoss;
        int successChance;
        if (firstTotal > 0.0 && secondTotal > 0.0) {
            if (firstTotal <= secondTotal) {
                // The ratio is the truncated quotient of the two doubles, and ties land here at
                // ratio 1.
                int ratio = (int) (secondTotal / firstTotal);
                if (ratio <= 1) {
                    firstMaxLoss = firstUnits > 4 ? firstUnits / 4 : firstUnits;
                    firstHeavyMaxLoss = firstHeavy > 4 ? firstHeavy / 4 : firstHeavy;
                    secondMaxLoss = secondUnits > 5 ? secondUnits / 5 : secondUnits;
                    secondHeavyMaxLoss = secondHeavy > 5 ? secondHeavy / 5 : secondHeavy;
                    successChance = 35;
                } else if (ratio == 2) {
                    firstMaxLoss = firstUnits > 3 ? firstUnits / 3 : firstUnits;
                    firstHeavyMaxLoss = firstHeavy > 3 ? firstHeavy / 3 : firstHeavy;
                    // At ratio 2 the second side's cap tests are above 11 but divide by 15. So 12
                    // to 14 units give a cap of 0, and 11 or fewer keep their whole count as the
                    // cap.
                    secondMaxLoss = secondUnits > 11 ? secondUnits / 15 : secondUnits;
                    secondHeavyMaxLoss = secondHeavy <= 11 ? secondHeavy : secondHeavy / 15;
                    successChance = 15;
                } else if (ratio > 2 && ratio <= 4) {
                    firstMaxLoss = firstUnits > 2 ? firstUnits / 2 : firstUnits;
                    firstHeavyMaxLoss = firstHeavy > 2 ? firstHeavy / 2 : firstHeavy;
                    secondMaxLoss = secondUnits > 35 ? secondUnits / 35 : 0;
                    secondHeavyMaxLoss = secondHeavy <= 35 ? 0 : secondHeavy / 35;
                    successChance = 0;
                } else if (ratio > 4 && ratio <= 10) {
                    firstMaxLoss = firstUnits;
                    firstHeavyMaxLoss = firstHeavy;
                    secondMaxLoss = secondUnits > 125 ? secondUnits / 125 : 0;
                    secondHeavyMaxLoss = secondHeavy > 125 ? secondHeavy / 125 : 0;
                    successChance = 0;
                } else if (ratio > 10) {
                    firstMaxLoss = firstUnits;
                    firstHeavyMaxLoss = firstHeavy;
                    secondMaxLoss = secondUnits > 500 ? secondUnits / 500 : 0;
                    secondHeavyMaxLoss = secondHeavy > 500 ? secondHeavy / 500 : 0;
                    successChance = 0;
                } else {
                    firstMaxLoss = 0;
                    firstHeavyMaxLoss = 0;
                    secondMaxLoss = 0;
                    secondHeavyMaxLoss = 0;
                    successChance = 0;
                }
            } else {
                int ratio = (int) (firstTotal / secondTotal);
                if (ratio <= 1) {
                    firstMaxLoss = firstUnits > 5 ? firstUnits / 5 : firstUnits;
                    firstHeavyMaxLoss = firstHeavy > 5 ? firstHeavy / 5 : firstHeavy;
                    secondMaxLoss = secondUnits > 4 ? secondUnits / 4 : secondUnits;
                    secondHeavyMaxLoss = secondHeavy > 4 ? secondHeavy / 4 : secondHeavy;
                    successChance = 40;
                } else if (ratio == 2) {
                    // Here the test is above 9 with divisor 15, so 10 to 14 first-side units give
                    // a cap of 0. At ratios 3 and 4 the test is above 30 with divisor 35, so 31 to
                    // 34 give 0.
                    firstMaxLoss = firstUnits > 9 ? firstUnits / 15 : firstUnits;
                    firstHeavyMaxLoss = firstHeavy > 9 ? firstHeavy / 15 : firstHeavy;
                    secondMaxLoss = secondUnits > 3 ? secondUnits / 3 : secondUnits;
                    secondHeavyMaxLoss = secondHeavy > 3 ? secondHeavy / 3 : secondHeavy;
                    successChance = 60;
                } else if (ratio > 2 && ratio <= 4) {
                    firstMaxLoss = firstUnits > 30 ? firstUnits / 35 : 0;
                    firstHeavyMaxLoss = firstHeavy > 30 ? firstHeavy / 35 : 0;
                    secondMaxLoss = secondUnits > 2 ? secondUnits / 2 : secondUnits;
                    secondHeavyMaxLoss = secondHeavy > 2 ? secondHeavy / 2 : secondHeavy;
                    successChance = 80;
                } else if (ratio > 4 && ratio <= 10) {
                    firstMaxLoss = firstUnits > 125 ? firstUnits / 125 : 0;
                    firstHeavyMaxLoss = firstHeavy > 125 ? firstHeavy / 125 : 0;
                    secondMaxLoss = secondUnits;
                    secondHeavyMaxLoss = secondHeavy;
                    successChance = 100;
                } else if (ratio > 10) {
                    firstMaxLoss = firstUnits > 250 ? firstUnits / 250 : 0;
                    firstHeavyMaxLoss = firstHeavy > 250 ? firstHeavy / 250 : 0;
                    secondMaxLoss = secondUnits;
                    secondHeavyMaxLoss = secondHeavy;
                    successChance = 100;
                } else {
                    firstMaxLoss = 0;
                    firstHeavyMaxLoss = 0;
                    secondMaxLoss = 0;
                    secondHeavyMaxLoss = 0;
                    successChance = 0;
                }
            }
        } else if (firstTotal > 0.0 && secondTotal == 0.0) {
            // A second total of 0 against a first total above 0 means a certain and costless win.
            // Otherwise the chance is 0, with no losses.
            secondHeavyMaxLoss = 0;
            firstMaxLoss = 0;
            firstHeavyMaxLoss = 0;
            secondMaxLoss = 0;
            successChance = 100;
        } else {
            secondHeavyMaxLoss = 0;
            firstMaxLoss = 0;
            firstHeavyMaxLoss = 0;
            secondMaxLoss = 0;
            successChance = 0;
        }

        int firstLossRoll;
        int firstLoss;
        if (firstMaxLoss > 1) {
            firstLossRoll = GameUtils.randomInt(firstMaxLoss, 1);
            firstLoss = firstLossRoll;
            if (firstUnits > firstLossRoll) {
                firstUnits -= firstLossRoll;
            } else {
                firstLoss = firstUnits;
                firstUnits = 0;
            }
        } else {
            firstLossRoll = 0;
            firstLoss = 0;
        }

        int secondLossRoll;
        int secondLoss;
        if (secondMaxLoss > 1) {
            secondLossRoll = GameUtils.randomInt(secondMaxLoss, 1);
            secondLoss = secondLossRoll;
            if (secondUnits > secondLossRoll) {
                secondUnits -= secondLossRoll;
            } else {
                secondLoss = secondUnits;
                secondUnits = 0;
            }
        } else {
            secondLossRoll = 0;
            secondLoss = 0;
        }

        int firstHeavyLoss;
        int firstHeavyLossRoll;
        if (firstHeavyMaxLoss > 1) {
            firstHeavyLossRoll = GameUtils.randomInt(firstHeavyMaxLoss, 1);
            firstHeavyLoss = firstHeavyLossRoll;
            if (firstHeavy > firstHeavyLossRoll) {
                firstHeavy -= firstHeavyLossRoll;
            } else {
                firstHeavyLoss = firstHeavy;
                firstHeavy = 0;
            }
        } else {
            firstHeavyLossRoll = 0;
            firstHeavyLoss = 0;
        }

        int secondHeavyLoss;
        int secondHeavyLossRoll;
        if (secondHeavyMaxLoss > 1) {
            secondHeavyLossRoll = GameUtils.randomInt(secondHeavyMaxLoss, 1);
            secondHeavyLoss = secondHeavyLossRoll;
            if (secondHeavy > secondHeavyLossRoll) {
                secondHeavy -= secondHeavyLossRoll;
            } else {
                secondHeavyLoss = secondHeavy;
                secondHeavy = 0;
            }
        } else {
            secondHeavyLossRoll = 0;
            secondHeavyLoss = 0;
        }

        int roll = GameUtils.randomInt(100, 1);
        int success;
        int secondWipedOut;
        // secondWipedOut is set only on a winning roll. It also needs the first side to still have
        // units or heavy units while the second has none left after the losses above.
        if (roll <= successChance) {
            if ((firstUnits > 0 || firstHeavy > 0) && secondUnits == 0 && secondHeavy == 0) {
                success = 1;
                secondWipedOut = 1;
            } else {
                success = 1;
                secondWipedOut = 0;
            }
        } else {
            success = 0;
            secondWipedOut = 0;
        }
        return new Integer[]{firstUnits, firstTech, firstPower, secondUnits, secondTech, secondPower, firstHeavy,
                firstHeavyTech, firstHeavyPower, secondHeavy, secondHeavyTech, secondHeavyPower, successChance,
                firstMaxLoss, firstHeavyMaxLoss, secondMaxLoss, secondHeavyMaxLoss, firstLossRoll, firstLoss,
                secondLossRoll, secondLoss, firstHeavyLossRoll, firstHeavyLoss, secondHeavyLossRoll,
                secondHeavyLoss, roll, success, 0, secondWipedOut};
    }

    /**
     * Air strike in which attacker_jets attack against defender_jets, whose rating is divided by the
     * distance factor from distance. defender_support and defender_heavy take the secondary losses.
     * calculateCampaignOutcome reads indexes 4, 13, 14, 16, 17, 19 and 21.
     */
    static Integer[] calculateAirStrike(int attacker_jets, int attacker_jet_power, int defender_jets, int defender_jet_power,
                                        int distance, int defender_heavy, int defender_support) {
        /* The defending rating is divided by a distance factor */
        float distanceScale = distance / 1000;
        int defenderRating;
        if (defender_jets > 0) {
            // distance / 1000 is integer division, so 3999 and 3000 both give a scale of 3.0.
            double distancePenalty = Math.pow(distanceScale, GameRates.defaultRate);
            double rawRating = defender_jets * defender_jet_power;
            defenderRating = Math.round((int) (rawRating / distancePenalty));
        } else {
            defenderRating = 0;
        }

        int attackerRating;
        if (attacker_jets > 0) {
            attackerRating = Math.round(attacker_jets * attacker_jet_power);
        } else {
            attackerRating = 0;
        }

        int multiplier;
        int attackerMaxLoss;
        int defenderSupportMaxLoss;
        int defenderHeavyMaxLoss;
        int successChance;
        if (attackerRating > 0 && defenderRating > 0) {
            // Ties go to the else branch at ratio 1, which gives a 40 percent chance.
            if (attackerRating > defenderRating) {
                multiplier = attackerRating / defenderRating;
                if (multiplier <= 1) {
                    attackerMaxLoss = attacker_jets > 4 ? attacker_jets / 4 : attacker_jets;
                    defenderSupportMaxLoss = defender_support > 9 ? defender_support / 9 : defender_support;
                    defenderHeavyMaxLoss = defender_heavy > 9 ? defender_heavy / 9 : defender_heavy;
                    successChance = 50;
                } else if (multiplier == 2) {
                    attackerMaxLoss = attacker_jets > 12 ? attacker_jets / 12 : attacker_jets;
                    defenderSupportMaxLoss = defender_support > 8 ? defender_support / 8 : defender_support;
                    defenderHeavyMaxLoss = defender_heavy > 8 ? defender_heavy / 8 : defender_heavy;
                    successChance = 75;
                } else if (multiplier <= 2 || multiplier > 4) {
                    // multiplier is at least 3 here, so the enclosing test holds only above 4: a
                    // sure hit with small attacker losses. Ratios 3 and 4 go to the final else at
                    // 90 percent.
                    if (multiplier <= 4) {
                        attackerMaxLoss = 0;
                        defenderSupportMaxLoss = 0;
                        defenderHeavyMaxLoss = 0;
                        successChance = 0;
                    } else {
                        attackerMaxLoss = attacker_jets > 25 ? attacker_jets / 25 : 0;
                        defenderSupportMaxLoss = defender_support > 6 ? defender_support / 6 : defender_support;
                        defenderHeavyMaxLoss = defender_heavy > 6 ? defender_heavy / 6 : defender_heavy;
                        successChance = 100;
                    }
                } else {
                    attackerMaxLoss = attacker_jets > 15 ? attacker_jets / 15 : 0;
                    defenderSupportMaxLoss = defender_support > 7 ? defender_support / 7 : defender_support;
                    defenderHeavyMaxLoss = defender_heavy > 7 ? defender_heavy / 7 : defender_heavy;
                    successChance = 90;
                }
            } else {
                multiplier = defenderRating / attackerRating;
                if (multiplier <= 1) {
                    attackerMaxLoss = attacker_jets > 4 ? attacker_jets / 4 : attacker_jets;
                    defenderSupportMaxLoss = defender_support > 11 ? defender_support / 11 : defender_support;
                    defenderHeavyMaxLoss = defender_heavy > 11 ? defender_heavy / 11 : defender_heavy;
                    successChance = 40;
                } else if (multiplier == 2) {
                    attackerMaxLoss = attacker_jets > 3 ? attacker_jets / 3 : attacker_jets;
                    defenderSupportMaxLoss = defender_support > 20 ? defender_support / 20 : 0;
                    defenderHeavyMaxLoss = defender_heavy <= 20 ? 0 : defender_heavy / 20;
                    successChance = 20;
                } else if (multiplier == 3) {
                    attackerMaxLoss = attacker_jets > 2 ? attacker_jets / 2 : attacker_jets;
                    defenderSupportMaxLoss = defender_support > 30 ? defender_support / 30 : 0;
                    defenderHeavyMaxLoss = defender_heavy <= 30 ? 0 : defender_heavy / 30;
                    successChance = 10;
                } else if (multiplier > 3) {
                    // All of attacker_jets may be lost once the defense is four or more times
                    // stronger.
                    attackerMaxLoss = attacker_jets > 0 ? attacker_jets : 0;
                    defenderSupportMaxLoss = defender_support > 100 ? defender_support / 100 : 0;
                    defenderHeavyMaxLoss = defender_heavy <= 100 ? 0 : defender_heavy / 100;
                    successChance = 0;
                } else {
                    attackerMaxLoss = 0;
                    defenderSupportMaxLoss = 0;
                    defenderHeavyMaxLoss = 0;
                    successChance = 0;
                }
            }
        } else if (attackerRating > 0 && defenderRating == 0) {
            // No defense rating with attacking jets means a sure hit and no jet losses. The
            // secondary caps are a fifth, or the whole stock at 5 or less.
            defenderSupportMaxLoss = defender_support > 5 ? defender_support / 5 : defender_support;
            defenderHeavyMaxLoss = defender_heavy > 5 ? defender_heavy / 5 : defender_heavy;
            attackerMaxLoss = 0;
            multiplier = 0;
            successChance = 100;
        } else {
            attackerMaxLoss = 0;
            defenderSupportMaxLoss = 0;
            defenderHeavyMaxLoss = 0;
            multiplier = 0;
            successChance = 0;
        }

        int attackerLoss;
        int attackerLossRoll;
        if (attackerMaxLoss > 1) {
            // The attacker never loses more jets than defender_jets. A cap of 12 against 5 defending
            // jets becomes 5.
            if (defender_jets > 0 && defender_jets <= attackerMaxLoss) {
                attackerMaxLoss = defender_jets;
            }
            attackerLoss = GameUtils.randomInt(attackerMaxLoss, 1);
            if (attacker_jets > attackerLoss) {
                attacker_jets -= attackerLoss;
                attackerLossRoll = attackerLoss;
            } else {
                attackerLossRoll = attackerLoss;
                attackerLoss = attacker_jets;
                attacker_jets = 0;
            }
        } else {
            attackerLoss = 0;
            attackerLossRoll = 0;
        }

        /* Losses of the support forces are limited to twice the attacking jets left */
        int defenderSupportLoss;
        int defenderSupportLossRoll;
        // Both secondary loss blocks use attacker_jets as left after the loss above and are skipped
        // once it is 0, so they must stay after that block.
        if (defenderSupportMaxLoss > 1 && attacker_jets > 0) {
            if (attackerRating > 0) {
                // airLimit is twice the jets left. For example, 6 jets against 500 support units
                // at one ninth give min(55, 12) = 12.
                int airLimit = attacker_jets * 2;
                if (airLimit <= defenderSupportMaxLoss) {
                    defenderSupportMaxLoss = airLimit;
                }
            }
            defenderSupportLoss = GameUtils.randomInt(defenderSupportMaxLoss, 1);
            if (defender_support > defenderSupportLoss) {
                defender_support -= defenderSupportLoss;
                defenderSupportLossRoll = defenderSupportLoss;
            } else {
                defenderSupportLossRoll = defenderSupportLoss;
                defenderSupportLoss = defender_support;
                defender_support = 0;
            }
        } else {
            defenderSupportLoss = 0;
            defenderSupportLossRoll = 0;
        }

        int defenderHeavyLoss;
        int defenderHeavyLossRoll;
        // Heavy units get the same twice-the-jets limit on their own, so one strike can cost both
        // the support and the heavy stock.
        if (defenderHeavyMaxLoss > 1 && attacker_jets > 0) {
            if (attackerRating > 0) {
                int airLimit = attacker_jets * 2;
                if (airLimit <= defenderHeavyMaxLoss) {
                    defenderHeavyMaxLoss = airLimit;
                }
            }
            defenderHeavyLoss = GameUtils.randomInt(defenderHeavyMaxLoss, 1);
            if (defender_heavy > defenderHeavyLoss) {
                defender_heavy -= defenderHeavyLoss;
                defenderHeavyLossRoll = defenderHeavyLoss;
            } else {
                defenderHeavyLossRoll = defenderHeavyLoss;
                defenderHeavyLoss = defender_heavy;
                defender_heavy = 0;
            }
        } else {
            defenderHeavyLoss = 0;
            defenderHeavyLossRoll = 0;
        }

        int roll = GameUtils.randomInt(100, 1);
        int success = roll <= successChance ? 1 : 0;
        /* A success that destroyed nothing counts as a failure */
        int result = success != 0 && defenderSupportLoss == 0 && defenderHeavyLoss == 0 ? 0 : success;
        return new Integer[]{defender_jets, defenderRating, defender_jet_power, distance, attacker_jets,
                attacker_jet_power, attackerRating, successChance, multiplier, attackerMaxLoss, defenderSupportMaxLoss,
                defenderHeavyMaxLoss, defenderSupportLossRoll, defenderSupportLoss, defender_support, defenderHeavyLossRoll, defenderHeavyLoss,
                defender_heavy, attackerLossRoll, attackerLoss, roll, result};
    }

    /**
     * A jet fight in which a winning attacker then takes supply. Indexes 0 to 5 hold each side's
     * jets, rating and power, attacker first. Indexes 6 to 13 hold the ratio, chance, two caps,
     * two rolls and two losses. Indexes 14 to 17 are the supply roll, cap, loss and remaining
     * supply, and 18 and 19 the roll and result.
     */
    public static Integer[] calculateSupplyDistribution(int attacker_jet_count, int attacker_jet_power,
                                                        int defender_jet_count, int defender_jet_power, int supply) {
        int countryOneRating;
        if (attacker_jet_count > 0) {
            countryOneRating = attacker_jet_count * attacker_jet_power;
        } else {
            countryOneRating = 0;
        }

        int countryTwoRating;
        if (defender_jet_count > 0) {
            countryTwoRating = defender_jet_count * defender_jet_power;
        } else {
            countryTwoRating = 0;
        }

        int multiplier;
        int attackerMaxLoss;
        int defenderMaxLoss;
        int successChance;
        if (countryOneRating > 0 && countryTwoRating > 0) {
            // Ties land in this branch at ratio 1, which gives a 30 percent chance.
            if (countryOneRating <= countryTwoRating) {
                multiplier = countryTwoRating / countryOneRating;
                if (multiplier <= 1) {
                    attackerMaxLoss = attacker_jet_count > 5 ? attacker_jet_count / 5 : attacker_jet_count;
                    defenderMaxLoss = defender_jet_count > 8 ? defender_jet_count / 8 : defender_jet_count;
                    successChance = 30;
                } else if (multiplier == 2) {
                    attackerMaxLoss = attacker_jet_count > 4 ? attacker_jet_count / 4 : attacker_jet_count;
                    defenderMaxLoss = defender_jet_count > 15 ? defender_jet_count / 15 : 0;
                    successChance = 10;
                } else if (multiplier != 3 && multiplier != 4) {
                    // multiplier is at least 3 here, so the enclosing test holds only above 4,
                    // where the attacker may lose half and does no harm. At 3 or 4, the else below
                    // gives the attacker a third and the defender a small cap above 25 jets.
                    if (multiplier <= 4) {
                        successChance = 0;
                        defenderMaxLoss = 0;
                        attackerMaxLoss = 0;
                    } else {
                        attackerMaxLoss = attacker_jet_count > 2 ? attacker_jet_count / 2 : attacker_jet_count;
                        successChance = 0;
                        defenderMaxLoss = 0;
                    }
                } else {
                    attackerMaxLoss = attacker_jet_count > 3 ? attacker_jet_count / 3 : attacker_jet_count;
                    defenderMaxLoss = defender_jet_count > 25 ? defender_jet_count / 25 : 0;
                    successChance = 0;
                }
            } else {
                multiplier = countryOneRating / countryTwoRating;
                if (multiplier <= 1) {
                    attackerMaxLoss = attacker_jet_count > 6 ? attacker_jet_count / 6 : attacker_jet_count;
                    defenderMaxLoss = defender_jet_count > 6 ? defender_jet_count / 6 : defender_jet_count;
                    successChance = 40;
                } else if (multiplier == 2) {
                    attackerMaxLoss = attacker_jet_count > 9 ? attacker_jet_count / 9 : attacker_jet_count;
                    defenderMaxLoss = defender_jet_count > 4 ? defender_jet_count / 4 : defender_jet_count;
                    successChance = 75;
                } else if (multiplier == 3 || multiplier == 4) {
                    attackerMaxLoss = attacker_jet_count > 15 ? attacker_jet_count / 15 : 0;
                    defenderMaxLoss = defender_jet_count > 3 ? defender_jet_count / 3 : defender_jet_count;
                    successChance = 100;
                } else {
                    // Reached only above 4: a sure win in which the defense may lose half and the
                    // attacker nothing.
                    if (multiplier > 4) {
                        defenderMaxLoss = defender_jet_count > 2 ? defender_jet_count / 2 : defender_jet_count;
                        successChance = 100;
                    } else {
                        successChance = 0;
                        defenderMaxLoss = 0;
                    }
                    attackerMaxLoss = 0;
                }
            }
        } else {
            if (countryOneRating > 0 && countryTwoRating == 0) {
                multiplier = 0;
                successChance = 100;
                defenderMaxLoss = 0;
            } else {
                multiplier = 0;
                successChance = 0;
                defenderMaxLoss = 0;
            }
            attackerMaxLoss = 0;
        }

        int attackerLoss;
        int attackerLossRoll;
        // A cap of exactly 1 costs one jet without a roll, while a larger cap rolls and is clamped
        // to the jets on hand.
        if (attackerMaxLoss > 0) {
            if (attackerMaxLoss > 1) {
                attackerLoss = GameUtils.randomInt(attackerMaxLoss, 1);
            } else {
                attackerLoss = 1;
            }
            if (attacker_jet_count > attackerLoss) {
                attacker_jet_count -= attackerLoss;
                attackerLossRoll = attackerLoss;
            } else {
                attackerLossRoll = attackerLoss;
                attackerLoss = attacker_jet_count;
                attacker_jet_count = 0;
            }
        } else {
            attackerLoss = 0;
            attackerLossRoll = 0;
        }

        int defenderLoss;
        int defenderLossRoll;
        if (defenderMaxLoss > 0) {
            if (defenderMaxLoss > 1) {
                defenderLoss = GameUtils.randomInt(defenderMaxLoss, 1);
            } else {
                defenderLoss = 1;
            }
            if (defender_jet_count > defenderLoss) {
                defender_jet_count -= defenderLoss;
                defenderLossRoll = defenderLoss;
            } else {
                defenderLossRoll = defenderLoss;
                defenderLoss = defender_jet_count;
                defender_jet_count = 0;
            }
        } else {
            defenderLoss = 0;
            defenderLossRoll = 0;
        }

        int roll = GameUtils.randomInt(100, 1);
        int success = roll <= successChance ? 1 : 0;

        /* A success takes up to ten supply per surviving unit */
        int supplyCap;
        int supplyLoss;
        int supplyRoll;
        // The supply raid needs a winning roll and jets left after the losses above. For example,
        // 7 jets allow up to 70, and a roll at or above the supply takes all of it.
        if (success != 0 && attacker_jet_count > 0) {
            supplyCap = attacker_jet_count * 10;
            supplyLoss = GameUtils.randomInt(supplyCap, 1);
            if (supplyLoss >= supply) {
                supplyRoll = supplyLoss;
                supplyLoss = supply;
                supply = 0;
            } else {
                supply -= supplyLoss;
                supplyRoll = supplyLoss;
            }
        } else {
            supplyRoll = 0;
            supplyLoss = 0;
            supplyCap = 0;
        }
        // A win against empty supply takes nothing and is reported as a failure.
        int result = success != 0 && supplyLoss == 0 ? 0 : success;
        return new Integer[]{attacker_jet_count, countryOneRating, attacker_jet_power, defender_jet_count,
                defender_jet_power, countryTwoRating, multiplier, successChance, attackerMaxLoss, defenderMaxLoss,
                attackerLossRoll, defenderLossRoll, attackerLoss, defenderLoss, supplyRoll, supplyCap, supplyLoss, supply,
                roll, result};
    }

    /**
     * A clash between two fleets in which a winning attacker then destroys part of supply;
     * calculateCampaignOutcome passes the defender's infantry as supply. Its strength tables match
     * calculateSupplyDistribution, and only the supply step differs. Indexes 0 to 13 follow that
     * method's layout. Index 14 holds the supply target, 16 the cap, 17 and 18 the roll and loss,
     * 19 the supply left, 20 the roll and 21 the result.
     */
    private static Integer[] calculateInfantryLosses(int attacker_ship_count, int attacker_ship_power,
                                                     int defender_ship_count, int defender_ship_power, int supply) {
        int countryOneRating;
        if (attacker_ship_count > 0) {
            countryOneRating = attacker_ship_count * attacker_ship_power;
        } else {
            countryOneRating = 0;
        }

        int countryTwoRating;
        if (defender_ship_count > 0) {
            countryTwoRating = defender_ship_count * defender_ship_power;
        } else {
            countryTwoRating = 0;
        }

        int multiplier;
        int attackerMaxLoss;
        int defenderMaxLoss;
        int successChance;
        if (countryOneRating > 0 && countryTwoRating > 0) {
            if (countryOneRating <= countryTwoRating) {
                multiplier = countryTwoRating / countryOneRating;
                if (multiplier <= 1) {
                    attackerMaxLoss = attacker_ship_count > 5 ? attacker_ship_count / 5 : attacker_ship_count;
                    defenderMaxLoss = defender_ship_count > 8 ? defender_ship_count / 8 : defender_ship_count;
                    successChance = 30;
                } else if (multiplier == 2) {
                    attackerMaxLoss = attacker_ship_count > 4 ? attacker_ship_count / 4 : attacker_ship_count;
                    defenderMaxLoss = defender_ship_count > 15 ? defender_ship_count / 15 : 0;
                    successChance = 10;
                } else if (multiplier != 3 && multiplier != 4) {
                    if (multiplier <= 4) {
                        defenderMaxLoss = 0;
                        successChance = 0;
                        attackerMaxLoss = 0;
                    } else {
                        attackerMaxLoss = attacker_ship_count > 2 ? attacker_ship_count / 2 : attacker_ship_count;
                        defenderMaxLoss = 0;
                        successChance = 0;
                    }
                } else {
                    attackerMaxLoss = attacker_ship_count > 3 ? attacker_ship_count / 3 : attacker_ship_count;
                    defenderMaxLoss = defender_ship_count > 25 ? defender_ship_count / 25 : 0;
                    successChance = 0;
                }
            } else {
                multiplier = countryOneRating / countryTwoRating;
                if (multiplier <= 1) {
                    attackerMaxLoss = attacker_ship_count > 6 ? attacker_ship_count / 6 : attacker_ship_count;
                    defenderMaxLoss = defender_ship_count > 6 ? defender_ship_count / 6 : defender_ship_count;
                    successChance = 40;
                } else if (multiplier == 2) {
                    attackerMaxLoss = attacker_ship_count > 9 ? attacker_ship_count / 9 : attacker_ship_count;
                    defenderMaxLoss = defender_ship_count > 4 ? defender_ship_count / 4 : defender_ship_count;
                    successChance = 75;
                } else if (multiplier == 3 || multiplier == 4) {
                    attackerMaxLoss = attacker_ship_count > 15 ? attacker_ship_count / 15 : 0;
                    defenderMaxLoss = defender_ship_count > 3 ? defender_ship_count / 3 : defender_ship_count;
                    successChance = 100;
                } else {
                    if (multiplier <= 4) {
                        defenderMaxLoss = 0;
                        successChance = 0;
                    } else {
                        defenderMaxLoss = defender_ship_count > 2 ? defender_ship_count / 2 : defender_ship_count;
                        successChance = 100;
                    }
                    attackerMaxLoss = 0;
                }
            }
        } else {
            // The one-sided case has no losses. Only the attacker having strength alone gives a
            // sure win, which still needs ships to take supply.
            if (countryOneRating <= 0 || countryTwoRating != 0) {
                multiplier = 0;
                defenderMaxLoss = 0;
                successChance = 0;
            } else {
                multiplier = 0;
                defenderMaxLoss = 0;
                successChance = 100;
            }
            attackerMaxLoss = 0;
        }

        int attackerLoss;
        int attackerLossRoll;
        if (attackerMaxLoss > 0) {
            if (attackerMaxLoss > 1) {
                attackerLoss = GameUtils.randomInt(attackerMaxLoss, 1);
            } else {
                attackerLoss = 1;
            }
            if (attacker_ship_count > attackerLoss) {
                attacker_ship_count -= attackerLoss;
                attackerLossRoll = attackerLoss;
            } else {
                attackerLossRoll = attackerLoss;
                attackerLoss = attacker_ship_count;
                attacker_ship_count = 0;
            }
        } else {
            attackerLoss = 0;
            attackerLossRoll = 0;
        }

        int defenderLoss;
        int defenderLossRoll;
        if (defenderMaxLoss > 0) {
            if (defenderMaxLoss > 1) {
                defenderLoss = GameUtils.randomInt(defenderMaxLoss, 1);
            } else {
                defenderLoss = 1;
            }
            if (defender_ship_count > defenderLoss) {
                defender_ship_count -= defenderLoss;
                defenderLossRoll = defenderLoss;
            } else {
                defenderLossRoll = defenderLoss;
                defenderLoss = defender_ship_count;
                defender_ship_count = 0;
            }
        } else {
            defenderLoss = 0;
            defenderLossRoll = 0;
        }

        int roll = GameUtils.randomInt(100, 1);
        int success = roll <= successChance ? 1 : 0;

        int supplyLoss;
        int supplyCap;
        int supplyTarget;
        int supplyRoll;
        if (success != 0) {
            // The target is twice the ships left, held to the supply. For example, 12 ships and 15
            // supply give a cap of 24 and a target of 15. A target of 1 takes exactly 1 without a
            // roll.
            if (attacker_ship_count > 0) {
                supplyCap = attacker_ship_count * 2;
                if (supply >= supplyCap) {
                    supplyTarget = supplyCap;
                } else {
                    supplyTarget = supply;
                }
            } else {
                supplyTarget = 0;
                supplyCap = 0;
            }
            if (supplyTarget > 0) {
                if (supplyTarget > 1) {
                    supplyLoss = GameUtils.randomInt(supplyTarget, 1);
                } else {
                    supplyLoss = 1;
                }
                if (supply > supplyLoss) {
                    supply -= supplyLoss;
                    supplyRoll = supplyLoss;
                } else {
                    supplyRoll = supplyLoss;
                    supplyLoss = supply;
                    supply = 0;
                }
            } else {
                supplyLoss = 0;
                supplyRoll = 0;
            }
        } else {
            supplyLoss = 0;
            supplyRoll = 0;
            supplyTarget = 0;
            supplyCap = 0;
        }
        // A win that took nothing, because no ships survived or supply was empty, is reported as a
        // failure.
        int result = success != 0 && supplyLoss == 0 ? 0 : success;
        return new Integer[]{attacker_ship_count, countryOneRating, attacker_ship_power, defender_ship_count,
                defender_ship_power, countryTwoRating, multiplier, successChance, attackerMaxLoss, defenderMaxLoss,
                attackerLossRoll, defenderLossRoll, attackerLoss, defenderLoss, supplyTarget, 0, supplyCap, supplyRoll,
                supplyLoss, supply, roll, result};
    }
}
