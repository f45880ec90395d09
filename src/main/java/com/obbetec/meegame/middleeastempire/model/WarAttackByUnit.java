/*
 * Simulates fights between two sides, each as a static function that takes unit counts and
 * strengths and returns every input, intermediate value and outcome in one Integer array. Most
 * functions work out each side's power as units times strength. They take the floored ratio of the
 * larger power to the smaller and use it to pick a chance in percent and, for each side, a cap on
 * losses. The losses are rolled with Functions.generateNum and clamped to the units present. A
 * separate roll against the chance decides the outcome, and several functions also damage a target
 * stock passed in as a pool or capacity. FullScaleAttack chains BombingRaid, SeekAndDestroy,
 * ArtilleryBarrage, SubmarinesAttack, NavalAttack and LandPowerBattle, feeding each stage the
 * survivors of the one before. It reads their results back from fixed array positions, so the
 * order of entries in each returned array is a contract with that caller.
 */
package com.obbetec.meegame.middleeastempire.model;

/**
 * Unit-to-unit battle simulation functions (land, naval, air, deep-sea, etc.)
 * Each simulation returns its inputs, intermediate values and results as an Integer[].
 */
public class WarAttackByUnit {

    /**
     * Artillery duel in which side A shells side B's artillery and one of two pools. Power is
     * units times strength, or 0 when either is not positive. The floored ratio of the stronger
     * power to the weaker picks a row by which side is stronger and whether the ratio is 1, 2 or
     * above 2. Each row sets the chance and a divisor for A, for B and for the pool, and small
     * counts are usually put at risk whole. Pool and unit losses are rolled before, and
     * independently of, the chance roll.
     */
    static Integer[] ArtilleryBarrage(int unitsA, int strengthA, int unitsB, int strengthB, int poolA, int poolB) {
        int powerA;
        if (unitsA > 0 && strengthA > 0) {
            powerA = Math.round(unitsA * strengthA);
        } else {
            powerA = 0;
        }
        int powerB;
        if (unitsB > 0 && strengthB > 0) {
            powerB = Math.round(unitsB * strengthB);
        } else {
            powerB = 0;
        }
        // pool A is shelled unless it is empty or pool B is more than three times larger
        int advantagePool;
        int targetPool;
        // Example: poolA 10 and poolB 40 give 30 < 40, so pool B is targeted and advantagePool
        // becomes 2. A poolA of 0 shifts the shelling to pool B whatever pool B holds.
        if (poolA > 0 && poolA * 3 >= poolB) {
            targetPool = poolA;
            // advantagePool records the choice, 1 for pool A and 2 for pool B, so that the loss
            // step below knows which pool to reduce. FullScaleAttack reads it at index 21 to
            // decide whether the pool loss counts as soldiers lost.
            advantagePool = 1;
        } else {
            targetPool = poolB;
            advantagePool = 2;
        }
        int differential;
        int damageA;
        int damagePool;
        int damageB;
        int chance;
        // Every path through this labelled block assigns all five outputs. The ratio rows leave
        // with break resolved and keep their unit damages. The one-sided case falls through to the
        // zeroed unit damages at the end of the block.
        resolved: {
            if (powerA > 0 && powerB > 0) {
                if (powerA <= powerB) {
                    // The integer division happens before the casts, so the ratio is floored:
                    // powerA 30 and powerB 100 give 3, which selects the above-2 row. Equal powers
                    // land in this branch with ratio 1, so ties use the rows for an attacker that
                    // is not stronger.
                    differential = (int) (double) (powerB / powerA);
                    if (differential <= 1) {
                        chance = 55;
                        // Ratio 1 with A not stronger: A risks a fifth, B a seventh and the pool a
                        // tenth, with chance 55. Small counts are put at risk whole, so 5 units
                        // risk all 5. 6 units give 6/5 = 1, and the loss step below treats that as
                        // no loss because it rolls only for damage above 1.
                        if (unitsA > 5) {
                            damageA = (int) (double) (unitsA / 5);
                        } else {
                            damageA = unitsA;
                        }
                        if (unitsB > 7) {
                            damageB = (int) (double) (unitsB / 7);
                        } else {
                            damageB = unitsB;
                        }
                        // Example: a target pool of 35 puts 35/10 = 3 at risk, while a pool of 8
                        // puts all 8 at risk.
                        if (targetPool > 10) {
                            damagePool = (int) (double) (targetPool / 10);
                            break resolved;
                        }
                        damagePool = targetPool;
                        break resolved;
                    }
                    if (differential == 2) {
                        // Ratio 2 against A: A risks a quarter, B a twelfth and the pool a
                        // twentieth, with chance 20.
                        if (unitsA > 4) {
                            damageA = (int) (double) (unitsA / 4);
                        } else {
                            damageA = unitsA;
                        }
                        if (unitsB > 12) {
                            damageB = (int) (double) (unitsB / 12);
                        } else {
                            damageB = unitsB;
                        }
                        if (targetPool > 20) {
                            damagePool = (int) (double) (targetPool / 20);
                            chance = 20;
                            break resolved;
                        }
                        chance = 20;
                        damagePool = targetPool;
                        break resolved;
                    }
                    if (differential > 2) {
                        // Ratio 3 or more against A: A risks a third. B is hit only above 25 units
                        // and the pool only above 250, and the chance is 0.
                        if (unitsA > 3) {
                            damageA = (int) (double) (unitsA / 3);
                        } else {
                            damageA = unitsA;
                        }
                        if (unitsB > 25) {
                            damageB = (int) (double) (unitsB / 25);
                        } else {
                            damageB = 0;
                        }
                        if (targetPool <= 250) {
                            chance = 0;
                            damagePool = 0;
                        } else {
                            damagePool = (int) (double) (targetPool / 250);
                            chance = 0;
                        }
                        break resolved;
                    }
                } else {
                    // A strictly stronger: the ratio is taken the other way round with the same
                    // flooring, e.g. powerA 250 and powerB 100 give 2.
                    differential = (int) (double) (powerA / powerB);
                    if (differential <= 1) {
                        // Ratio 1 for A: both sides risk a fifth and the pool an eighth, with
                        // chance 40.
                        if (unitsA > 5) {
                            damageA = (int) (double) (unitsA / 5);
                        } else {
                            damageA = unitsA;
                        }
                        if (unitsB > 5) {
                            damageB = (int) (double) (unitsB / 5);
                        } else {
                            damageB = unitsB;
                        }
                        if (targetPool > 8) {
                            damagePool = (int) (double) (targetPool / 8);
                        } else {
                            damagePool = targetPool;
                            targetPool = damagePool;
                        }
                        chance = 40;
                        break resolved;
                    }
                    if (differential == 2) {
                        // Ratio 2 for A: A risks an eighth, B a quarter and the pool a seventh,
                        // with chance 75.
                        if (unitsA > 8) {
                            damageA = (int) (double) (unitsA / 8);
                        } else {
                            damageA = unitsA;
                        }
                        if (unitsB > 4) {
                            damageB = (int) (double) (unitsB / 4);
                        } else {
                            damageB = unitsB;
                        }
                        if (targetPool > 7) {
                            damagePool = (int) (double) (targetPool / 7);
                        } else {
                            damagePool = targetPool;
                        }
                        chance = 75;
                        break resolved;
                    }
                    if (differential > 2) {
                        // Ratio 3 or more for A: A loses nothing at 15 units or fewer, else up to
                        // a fifteenth. B risks a third and the pool a fifth, with chance 100.
                        if (unitsA > 15) {
                            damageA = (int) (double) (unitsA / 15);
                        } else {
                            damageA = 0;
                        }
                        if (unitsB > 3) {
                            damageB = (int) (double) (unitsB / 3);
                        } else {
                            damageB = unitsB;
                        }
                        if (targetPool > 5) {
                            damagePool = (int) (double) (targetPool / 5);
                        } else {
                            damagePool = targetPool;
                        }
                        chance = 100;
                        break resolved;
                    }
                }
                damagePool = 0;
                chance = 0;
            } else {
                // One side has no power. If only A is armed, the pool risks a thousandth, or all
                // of it at 1000 or less, and the chance is 100. If A is unarmed, nothing is
                // damaged and the chance is 0. differential is reported as 0 in both cases.
                if (powerA > 0 && powerB == 0) {
                    if (targetPool > 1000) {
                        damagePool = (int) (double) (targetPool / 1000);
                    } else {
                        damagePool = targetPool;
                    }
                    chance = 100;
                } else {
                    damagePool = 0;
                    chance = 0;
                }
                differential = 0;
            }
            // Reached from the one-sided case, so neither side loses artillery when either side
            // has no power.
            damageB = 0;
            damageA = 0;
        }
        int poolLost;
        int rndPool;
        // The pool roll is capped at four times A's power, so weak artillery cannot empty a large
        // pool: powerA 10 and damagePool 100 cap the roll at 40. A damagePool of 1 or less causes
        // no pool loss at all.
        if (damagePool > 1) {
            if (powerA > 0) {
                int maxPoolDamage = powerA * 4;
                if (maxPoolDamage <= damagePool) {
                    damagePool = maxPoolDamage;
                }
            }
            rndPool = Functions.generateNum(damagePool, 1);
            // If the roll does not leave the target pool above zero, the whole targeted pool is
            // lost instead. poolLost therefore holds either the roll or the pool's full size.
            if (targetPool > rndPool) {
                poolLost = 0 + rndPool;
                if (advantagePool == 1) {
                    poolA -= rndPool;
                } else {
                    poolB -= rndPool;
                }
            } else if (advantagePool == 1) {
                poolLost = poolA;
                poolA = 0;
            } else {
                poolLost = poolB;
                poolB = 0;
            }
        } else {
            poolLost = 0;
            rndPool = 0;
        }
        int lossB;
        int rndB;
        // Unit losses follow the same pattern: roll up to the damage, subtract if units remain,
        // otherwise lose them all. rndB and lossB end equal except in the wipe-out case, where
        // rndB keeps the raw roll and lossB the units actually there.
        if (damageB > 1) {
            rndB = Functions.generateNum(damageB, 1);
            if (unitsB > rndB) {
                unitsB -= rndB;
                lossB = rndB;
                rndB = lossB;
            } else {
                lossB = unitsB;
                unitsB = 0;
            }
        } else {
            lossB = 0;
            rndB = 0;
        }
        int lossA;
        int rndA;
        // A's losses are rolled after B's by the same rule; neither roll depends on the other.
        if (damageA > 1) {
            rndA = Functions.generateNum(damageA, 1);
            if (unitsA > rndA) {
                unitsA -= rndA;
                lossA = rndA;
                rndA = lossA;
            } else {
                lossA = unitsA;
                unitsA = 0;
            }
        } else {
            lossA = 0;
            rndA = 0;
        }
        // The outcome roll is separate from the loss rolls above, so losses stand whether or not
        // the attack succeeds.
        int rndChance = Functions.generateNum(100, 1);
        int won;
        int success;
        if (rndChance <= chance) {
            won = 1;
            success = 1;
        } else {
            won = 0;
            success = 0;
        }
        // result is 1 only when the chance roll succeeded and some pool was actually destroyed; a
        // success that hit nothing reports 0.
        int result = won != 0 && poolLost == 0 ? 0 : success;
        // FullScaleAttack reads these positions. 0 and 3 are the surviving units of A and B, 12 is
        // the pool lost, 13 and 20 are the remaining pools A and B, 15 and 17 are the losses of B
        // and A, and 21 is the targeted pool. Moving entries breaks that caller.
        return new Integer[]{unitsA, strengthA, powerA, unitsB, strengthB, powerB, differential, chance, damageA,
                damageB, damagePool, rndPool, poolLost, poolA, rndB, lossB, rndA, lossA, rndChance, result, poolB,
                advantagePool};
    }

    /**
     * Resolves a missile strike on a stock of hit points. The missile type selects a range code,
     * and interceptors cancel missiles one for one. Every missile that gets through deals the same
     * rolled damage, and the total is capped at the hit points left. No chance roll is made;
     * success only means that some damage was done.
     */
    static Integer[] BallisticMissilesLaunch(int missileType, int launched, int interceptors, int hitPoints) {
        int range;
        // Types 5, 6, 7 and 9 map to range codes 1, 2, 3 and 5. Any other type gives 0, which the
        // damage table below treats the same as code 1.
        if (missileType == 5) {
            range = 1;
        } else if (missileType == 6) {
            range = 2;
        } else if (missileType == 7) {
            range = 3;
        } else if (missileType == 9) {
            range = 5;
        } else {
            range = 0;
        }
        int interceptorsLeft;
        int missilesThrough;
        // When interceptors outnumber missiles, every missile is stopped and interceptors is
        // rewritten to the number used. The returned interceptors and interceptorsLeft then add up
        // to the original stock. Example: 10 missiles against 4 interceptors let 6 through and
        // leave no interceptors.
        if (interceptors > 0) {
            if (interceptors > launched) {
                interceptorsLeft = interceptors - launched;
                missilesThrough = 0;
                interceptors = launched;
            } else {
                missilesThrough = launched - interceptors;
                interceptorsLeft = 0;
            }
        } else {
            missilesThrough = launched;
            interceptors = 0;
            interceptorsLeft = 0;
        }
        int damagePerMissile;
        if (missilesThrough > 0) {
            // Per-missile damage bound by range code: 2 gives 1000, 3 gives 50000, 5 gives 1000000
            // and codes 0 and 1 give 100.
            if (range == 2) {
                damagePerMissile = 1000;
            } else if (range == 3) {
                damagePerMissile = 50000;
            } else if (range == 5) {
                damagePerMissile = 1000000;
            } else {
                damagePerMissile = 100;
            }
        } else {
            damagePerMissile = 0;
        }
        int rnd;
        int damage;
        int hitPointsLeft;
        if (damagePerMissile > 1) {
            // One roll is shared by all missiles that get through rather than rolled per missile:
            // 6 missiles and a roll of 700 deal 4200. Damage above the hit points is cut back to
            // them, so 3000 hit points end at 0 with damage reported as 3000.
            rnd = Functions.generateNum(damagePerMissile, 1);
            damage = missilesThrough * rnd;
            if (hitPoints > damage) {
                hitPointsLeft = hitPoints - damage;
            } else {
                damage = hitPoints;
                hitPointsLeft = 0;
            }
        } else {
            hitPointsLeft = hitPoints;
            damage = 0;
            rnd = 0;
        }
        // A strike on 0 hit points reports damage 0, and so no success, even when missiles get
        // through.
        int success = damage > 0 ? 1 : 0;
        // Order: range code, spare interceptors, launched, missiles through, interceptors used,
        // per-missile bound, roll, damage, hit points left, hit points before, success.
        return new Integer[]{range, interceptorsLeft, launched, missilesThrough, interceptors, damagePerMissile, rnd,
                damage, hitPointsLeft, hitPoints, success};
    }

    /**
     * Covert fight between units A and B that, on success, also takes part of pool A. Power is
     * units times strength whenever units are positive, without a check on strength. The floored
     * ratio of the stronger power to the weaker picks the chance and the share each side risks.
     * The pool take is decided only after the chance roll.
     */
    static Integer[] Blackjack(int unitsA, int strengthA, int unitsB, int strengthB, int poolA) {
        int powerA;
        if (unitsA > 0) {
            powerA = unitsA * strengthA;
        } else {
            powerA = 0;
        }
        int powerB;
        if (unitsB > 0) {
            powerB = unitsB * strengthB;
        } else {
            powerB = 0;
        }
        int differential;
        int damageA;
        int chance;
        int damageB;
        if (powerA > 0 && powerB > 0) {
            if (powerA > powerB) {
                // A strictly stronger, ratio 1: both sides risk a seventh, with chance 40. Ratio
                // 2: A risks a ninth and B a fifth, with chance 75.
                differential = (int) (double) (powerA / powerB);
                if (differential <= 1) {
                    if (unitsA > 7) {
                        damageA = (int) (double) (unitsA / 7);
                    } else {
                        damageA = unitsA;
                    }
                    if (unitsB > 7) {
                        damageB = (int) (double) (unitsB / 7);
                    } else {
                        damageB = unitsB;
                    }
                    chance = 40;
                } else if (differential == 2) {
                    if (unitsA > 9) {
                        damageA = (int) (double) (unitsA / 9);
                    } else {
                        damageA = unitsA;
                    }
                    if (unitsB > 5) {
                        damageB = (int) (double) (unitsB / 5);
                        chance = 75;
                    } else {
                        chance = 75;
                        damageB = unitsB;
                    }
                } else {
                    int quotient;
                    // Ratios above 2 come here. Above 4, A loses nothing at 20 units or fewer,
                    // else up to a twentieth, while B risks a third with chance 100.
                    if (differential <= 2 || differential > 4) {
                        if (differential <= 4) {
                            chance = 0;
                            damageA = 0;
                            damageB = 0;
                        } else {
                            if (unitsA > 20) {
                                damageA = (int) (double) (unitsA / 20);
                            } else {
                                damageA = 0;
                            }
                            if (unitsB <= 3) {
                                damageB = unitsB;
                            } else {
                                quotient = unitsB / 3;
                                damageB = (int) (double) quotient;
                            }
                            chance = 100;
                        }
                    } else {
                        // A at 3 or 4 times B's power: A risks a twelfth, B a quarter, chance
                        // 100.
                        if (unitsA > 12) {
                            damageA = (int) (double) (unitsA / 12);
                        } else {
                            damageA = unitsA;
                        }
                        if (unitsB <= 4) {
                            damageB = unitsB;
                        } else {
                            quotient = unitsB / 4;
                            damageB = (int) (double) quotient;
                        }
                        chance = 100;
                    }
                }
            } else {
                // A not stronger, ties included. Ratio 1 gives A a sixth and B an eighth with
                // chance 30. Ratio 2 gives A a quarter and B a twelfth with chance 10.
                differential = (int) (double) (powerB / powerA);
                if (differential <= 1) {
                    damageA = unitsA > 6 ? (int) (double) (unitsA / 6) : unitsA;
                    if (unitsB > 8) {
                        damageB = (int) (double) (unitsB / 8);
                    } else {
                        damageB = unitsB;
                    }
                    chance = 30;
                } else if (differential == 2) {
                    if (unitsA > 4) {
                        damageA = (int) (double) (unitsA / 4);
                    } else {
                        damageA = unitsA;
                    }
                    if (unitsB > 12) {
                        damageB = (int) (double) (unitsB / 12);
                    } else {
                        damageB = unitsB;
                    }
                    chance = 10;
                } else if (differential <= 2 || differential > 4) {
                    if (differential <= 4) {
                        chance = 0;
                        damageA = 0;
                        damageB = 0;
                    } else {
                        if (unitsA > 2) {
                            damageA = (int) (double) (unitsA / 2);
                        } else {
                            damageA = unitsA;
                        }
                        if (unitsB <= 30) {
                            chance = 0;
                            damageB = 0;
                        } else {
                            damageB = (int) (double) (unitsB / 30);
                            chance = 0;
                        }
                    }
                } else {
                    // B at 3 or 4 times A's power: A risks a third, B an 18th (nothing at 18 or
                    // fewer), chance 0.
                    if (unitsA > 3) {
                        damageA = (int) (double) (unitsA / 3);
                    } else {
                        damageA = unitsA;
                    }
                    if (unitsB <= 18) {
                        chance = 0;
                        damageB = 0;
                    } else {
                        damageB = (int) (double) (unitsB / 18);
                        chance = 0;
                    }
                }
            }
        } else {
            // Without opposing power A wins at chance 100 with nobody at risk; when A has no power
            // the chance is 0.
            if (powerA > 0 && powerB == 0) {
                chance = 100;
            } else {
                chance = 0;
            }
            differential = 0;
            damageA = 0;
            damageB = 0;
        }
        int lossA;
        // Losses are rolled only for damage above 1 and clamped to the units present; A's and B's
        // rolls are independent.
        if (damageA > 1) {
            lossA = Functions.generateNum(damageA, 1);
            if (unitsA > lossA) {
                unitsA -= lossA;
            } else {
                lossA = unitsA;
                unitsA = 0;
            }
        } else {
            lossA = 0;
        }
        int lossB;
        if (damageB > 1) {
            // B's loss uses the same roll-and-clamp rule; lossB keeps the applied loss, not the
            // raw roll.
            lossB = Functions.generateNum(damageB, 1);
            if (unitsB > lossB) {
                unitsB -= lossB;
            } else {
                lossB = unitsB;
                unitsB = 0;
            }
        } else {
            lossB = 0;
        }
        int rndChance = Functions.generateNum(100, 1);
        int won;
        int success;
        if (rndChance <= chance) {
            won = 1;
            success = 1;
        } else {
            won = 0;
            success = 0;
        }
        int findpool;
        // On success the take from pool A depends on its size. Above 100 it is half, rounded down
        // to whole hundreds; from 11 to 100 it is a flat 10; at 10 or less it is everything.
        // Example: poolA 250 gives 250/100 = 2, times 50 = 100, leaving 150.
        if (won != 0) {
            if (poolA > 100) {
                findpool = (int) (double) ((int) (double) (poolA / 100) * 50);
            } else if (poolA > 10) {
                findpool = 10;
            } else {
                findpool = poolA;
            }
        } else {
            findpool = 0;
        }
        int poolLeft = findpool > 0 ? poolA - findpool : poolA;
        // result is 1 only if the roll succeeded and something was taken, so a success against an
        // empty pool reports 0.
        int result = won != 0 && findpool == 0 ? 0 : success;
        // Power comes before strength at indexes 1 and 2 here, unlike ArtilleryBarrage. poolLeft
        // is at 13, the take at 14 and result at 15.
        return new Integer[]{unitsA, powerA, strengthA, unitsB, strengthB, powerB, differential, chance, damageA,
                damageB, lossA, lossB, rndChance, poolLeft, findpool, result};
    }

    /**
     * Air raid by aircraft A against air defence B and a set of target stocks cap1 to cap9, chosen
     * by mode. Defence power is divided by a range penalty, and the floored power ratio picks the
     * chance and the losses. The chance roll is made before any target is touched, and only a
     * success lets the mode's targets be hit. Afterwards A's losses and B's defence losses are
     * rolled. FullScaleAttack calls it with mode 103, soldiers as cap1 and tanks as cap2.
     */
    static Integer[] BombingRaid(int mode, int rangeNum, int unitsA, int strengthA, int unitsB, int strengthB,
                                 int cap1, int cap2, int cap3, int cap4, int cap5, int cap6, int cap7, int cap8, int cap9) {
        // rangeNum / 1000 is integer division done before widening to float, so 2999 gives 2.0 and
        // anything below 1000 gives 0.0.
        float rangeFactor = rangeNum / 1000;
        int powerB;
        if (unitsB > 0) {
            // defender power is divided by the range raised to the protection radius
            double rangePenalty = Math.pow(rangeFactor, Constants.AirDefenseProtectionRadius);
            double rawPowerB = unitsB * strengthB;
            // The casts cut the quotient toward zero before rounding, so a defence reduced below 1
            // counts as none and the raid is handled as unopposed. With a factor of 0 and a
            // positive radius, the double division gives infinity and the int cast turns it into
            // Integer.MAX_VALUE.
            powerB = Math.round((int) (double) (int) (rawPowerB / rangePenalty));
        } else {
            powerB = 0;
        }
        int powerA;
        if (unitsA > 0) {
            powerA = Math.round(unitsA * strengthA);
        } else {
            powerA = 0;
        }
        int differential;
        int damageB;
        int damageA;
        int chance;
        if (powerA > 0 && powerB > 0) {
            if (powerA <= powerB) {
                // A not stronger, ties included. Ratio 1 gives A a quarter and B a twelfth with
                // chance 40. Ratio 2 gives A a third and B a sixteenth, nothing at 16 or fewer,
                // with chance 30.
                differential = (int) (double) (powerB / powerA);
                if (differential <= 1) {
                    if (unitsA > 4) {
                        damageA = (int) (double) (unitsA / 4);
                    } else {
                        damageA = unitsA;
                    }
                    if (unitsB > 12) {
                        damageB = (int) (double) (unitsB / 12);
                        chance = 40;
                    } else {
                        damageB = unitsB;
                        chance = 40;
                    }
                } else if (differential == 2) {
                    if (unitsA > 3) {
                        damageA = (int) (double) (unitsA / 3);
                    } else {
                        damageA = unitsA;
                    }
                    if (unitsB > 16) {
                        damageB = (int) (double) (unitsB / 16);
                        chance = 30;
                    } else {
                        damageB = 0;
                        chance = 30;
                    }
                } else if (differential <= 4) {
                    if (unitsA > 2) {
                        damageA = (int) (double) (unitsA / 2);
                    } else {
                        damageA = unitsA;
                    }
                    if (unitsB > 21) {
                        damageB = (int) (double) (unitsB / 21);
                        chance = 20;
                    } else {
                        damageB = unitsB;
                        chance = 20;
                    }
                } else {
                    damageA = unitsA;
                    damageB = 0;
                    chance = 0;
                }
            } else {
                // A strictly stronger. Ratio 1 gives A a fifth and B a seventh with chance 50.
                // Ratio 2 gives A a ninth and B a quarter with chance 75.
                differential = (int) (double) (powerA / powerB);
                if (differential <= 1) {
                    if (unitsA > 5) {
                        damageA = (int) (double) (unitsA / 5);
                    } else {
                        damageA = unitsA;
                    }
                    if (unitsB > 7) {
                        damageB = (int) (double) (unitsB / 7);
                        chance = 50;
                    } else {
                        damageB = unitsB;
                        chance = 50;
                    }
                } else if (differential == 2) {
                    if (unitsA > 9) {
                        damageA = (int) (double) (unitsA / 9);
                    } else {
                        damageA = unitsA;
                    }
                    if (unitsB > 4) {
                        damageB = (int) (double) (unitsB / 4);
                    } else {
                        damageB = unitsB;
                    }
                    chance = 75;
                } else if (differential > 2 && differential <= 4) {
                    if (unitsA > 11) {
                        damageA = (int) (double) (unitsA / 15);
                    } else {
                        damageA = unitsA;
                    }
                    if (unitsB > 3) {
                        damageB = (int) (double) (unitsB / 3);
                        chance = 90;
                    } else {
                        damageB = unitsB;
                        chance = 90;
                    }
                } else {
                    // Above 4: B risks half and A nothing, with chance 100.
                    if (differential <= 4) {
                        damageB = 0;
                        chance = 0;
                    } else {
                        if (unitsB > 2) {
                            damageB = (int) (double) (unitsB / 2);
                        } else {
                            damageB = unitsB;
                        }
                        chance = 100;
                    }
                    damageA = 0;
                }
            }
        } else {
            // No fight. If A has power and the reduced defence is 0, B's units still risk a third
            // and the chance is 100; otherwise nothing happens.
            if (powerA <= 0 || powerB != 0) {
                damageB = 0;
                differential = 0;
                chance = 0;
            } else {
                if (unitsB > 3) {
                    damageB = (int) (double) (unitsB / 3);
                } else {
                    damageB = unitsB;
                }
                differential = 0;
                chance = 100;
            }
            damageA = 0;
        }
        // The chance is rolled before any target damage, because success decides whether any
        // target is hit at all.
        int rndChance = Functions.generateNum(100, 1);
        int success;
        int won;
        if (rndChance <= chance) {
            won = 1;
            success = 1;
        } else {
            won = 0;
            success = 0;
        }
        int cap1Left;
        int cap2Lost;
        int cap1Lost;
        int rndCap2;
        int rndCap1;
        int cap4Lost;
        int cap6Lost;
        int cap5Destroyed;
        int cap7Destroyed;
        int cap8Destroyed;
        int cap9Destroyed;
        int targetRoll;
        int cap3Left;
        // the raid mode decides which targets can be hit
        targetsResolved: {
            cap3Untouched: {
                noRoll: {
                    cap9Untouched: {
                        cap8Untouched: {
                            if (won == 1) {
                                // Mode 103 hits cap1 with a roll up to five times A's power and
                                // cap2 with a roll up to A's unit count. cap1 is rewritten to the
                                // amount destroyed, while cap2 keeps what remains. That is why
                                // cap1Lost copies cap1 and cap2 is reported as the surviving
                                // count.
                                if (mode == 103) {
                                    if (cap1 > 1 && powerA > 0) {
                                        // Example: powerA 40 bounds the roll at 200. With cap1 500
                                        // and a roll of 150, cap1Left is 350 and cap1 becomes 150.
                                        // If the roll reaches cap1, all of it is destroyed and
                                        // cap1Left is 0.
                                        rndCap1 = Functions.generateNum(powerA * 5, 1);
                                        if (cap1 > rndCap1) {
                                            cap1Left = cap1 - rndCap1;
                                            cap1 = rndCap1;
                                        } else {
                                            cap1Left = 0;
                                        }
                                    } else {
                                        // A cap1 of 1 or less, or no attack power, leaves cap1
                                        // untouched and reports 0 destroyed.
                                        cap1Left = cap1;
                                        cap1 = 0;
                                        rndCap1 = 0;
                                    }
                                    if (cap2 > 1 && powerA > 0) {
                                        // If the roll reaches cap2, all of it is lost: cap2Lost
                                        // takes the full stock, cap2 drops to 0 and rndCap2 keeps
                                        // the raw roll.
                                        cap2Lost = Functions.generateNum(unitsA * 1, 1);
                                        if (cap2 > cap2Lost) {
                                            cap2 -= cap2Lost;
                                            cap1Lost = cap1;
                                            rndCap2 = cap2Lost;
                                        } else {
                                            cap1Lost = cap1;
                                            rndCap2 = cap2Lost;
                                            cap2Lost = cap2;
                                            cap2 = 0;
                                        }
                                        cap4Lost = 0;
                                        cap6Lost = 0;
                                    } else {
                                        cap1Lost = cap1;
                                        cap2Lost = 0;
                                        cap4Lost = 0;
                                        cap6Lost = 0;
                                        rndCap2 = 0;
                                    }
                                    cap5Destroyed = 0;
                                    cap7Destroyed = 0;
                                    cap8Destroyed = 0;
                                    cap9Destroyed = 0;
                                    targetRoll = 0;
                                    break cap3Untouched;
                                }
                                // Mode 104 rolls for the target: up to 33 hits cap4, 34 to 60 hits
                                // cap6 and above 60 destroys cap5 outright. cap4 and cap6 are hit
                                // only when above 1, each losing a roll of at most 10.
                                if (mode == 104) {
                                    targetRoll = Functions.generateNum(100, 1);
                                    rolled: {
                                        if (targetRoll <= 0 || targetRoll > 33 || cap4 <= 1) {
                                            if (targetRoll > 33 && targetRoll <= 60 && cap6 > 1) {
                                                // Hits on cap6 and cap4 are capped at 10 per raid
                                                // whatever the stock, so a cap6 of 40 loses at most
                                                // 10.
                                                cap6Lost = Functions.generateNum(cap6 > 10 ? 10 : cap6, 1);
                                                cap6 -= cap6Lost;
                                                cap2Lost = 0;
                                                cap1Lost = 0;
                                                cap4Lost = 0;
                                                rndCap2 = 0;
                                                cap5Destroyed = 0;
                                            } else {
                                                cap5Hit: {
                                                    // Fallback when the rolled target cannot be hit: try
                                                    // cap4, then cap6, then cap5, else nothing. Example:
                                                    // a roll of 20 with cap4 1 and cap6 5 hits cap6
                                                    // instead.
                                                    if (targetRoll <= 60 || cap5 <= 0) {
                                                        if (cap4 > 1) {
                                                            cap4Lost = Functions.generateNum(cap4 <= 10 ? cap4 : 10, 1);
                                                            cap4 -= cap4Lost;
                                                            cap2Lost = 0;
                                                            cap1Lost = 0;
                                                            cap6Lost = 0;
                                                        } else {
                                                            if (cap6 <= 1) {
                                                                if (cap5 > 0) {
                                                                    break cap5Hit;
                                                                }
                                                                cap2Lost = 0;
                                                                cap1Lost = 0;
                                                                cap4Lost = 0;
                                                                cap6Lost = 0;
                                                                rndCap2 = 0;
                                                                cap5Destroyed = 0;
                                                                break rolled;
                                                            }
                                                            cap6Lost = Functions.generateNum(cap6 > 10 ? 10 : cap6, 1);
                                                            cap6 -= cap6Lost;
                                                            cap2Lost = 0;
                                                            cap1Lost = 0;
                                                            cap4Lost = 0;
                                                        }
                                                        rndCap2 = 0;
                                                        cap5Destroyed = 0;
                                                        cap7Destroyed = 0;
                                                        cap8Destroyed = 0;
                                                        cap9Destroyed = 0;
                                                        rndCap1 = 0;
                                                        cap1Left = cap1;
                                                        break cap3Untouched;
                                                    }
                                                }
                                                cap2Lost = 0;
                                                // cap5 is destroyed whole: its count goes to 0 and
                                                // cap5Destroyed to 1.
                                                cap5 = 0;
                                                cap1Lost = 0;
                                                cap4Lost = 0;
                                                cap6Lost = 0;
                                                rndCap2 = 0;
                                                cap5Destroyed = 1;
                                            }
                                        } else {
                                            cap4Lost = Functions.generateNum(cap4 > 10 ? 10 : cap4, 1);
                                            cap4 -= cap4Lost;
                                            cap2Lost = 0;
                                            cap1Lost = 0;
                                            cap6Lost = 0;
                                            rndCap2 = 0;
                                            cap5Destroyed = 0;
                                        }
                                    }
                                    cap7Destroyed = 0;
                                    cap8Destroyed = 0;
                                    cap9Destroyed = 0;
                                    rndCap1 = 0;
                                    cap1Left = cap1;
                                    break cap3Untouched;
                                }
                                // Mode 105 hits cap3 with a roll up to a hundred times A's units
                                // and rewrites cap3 to the amount destroyed, as with cap1. It
                                // leaves by the outermost label so that the untouched-cap3
                                // assignments below do not overwrite that. Without attack power it
                                // falls through and cap3 stays whole.
                                if (mode == 105) {
                                    if (powerA > 0) {
                                        int rndCap3 = Functions.generateNum(unitsA * 100, 1);
                                        if (cap3 > rndCap3) {
                                            cap3Left = cap3 - rndCap3;
                                            cap1Left = cap1;
                                            cap3 = rndCap3;
                                            cap1Lost = 0;
                                            cap4Lost = 0;
                                            cap6Lost = 0;
                                            rndCap2 = 0;
                                            cap5Destroyed = 0;
                                            cap7Destroyed = 0;
                                            cap8Destroyed = 0;
                                            cap9Destroyed = 0;
                                            targetRoll = 0;
                                            rndCap1 = 0;
                                            cap2Lost = 0;
                                            break targetsResolved;
                                        }
                                        cap1Left = cap1;
                                        cap2Lost = 0;
                                        cap1Lost = 0;
                                        cap4Lost = 0;
                                        cap6Lost = 0;
                                        rndCap2 = 0;
                                        cap5Destroyed = 0;
                                        cap7Destroyed = 0;
                                        cap8Destroyed = 0;
                                        cap9Destroyed = 0;
                                        targetRoll = 0;
                                        rndCap1 = 0;
                                        cap3Left = 0;
                                        break targetsResolved;
                                    }
                                } else if (mode == 106) {
                                    // Mode 106 destroys only one of cap7, cap8 and cap9, the first
                                    // that is positive, setting its count to 0 and its flag to 1.
                                    if (cap7 > 0) {
                                        cap1Left = cap1;
                                        cap2Lost = 0;
                                        cap7 = 0;
                                        cap1Lost = 0;
                                        cap4Lost = 0;
                                        cap6Lost = 0;
                                        rndCap2 = 0;
                                        cap5Destroyed = 0;
                                        cap7Destroyed = 1;
                                        break cap8Untouched;
                                    }
                                    if (cap8 > 0) {
                                        cap1Left = cap1;
                                        cap2Lost = 0;
                                        cap8 = 0;
                                        cap1Lost = 0;
                                        cap4Lost = 0;
                                        cap6Lost = 0;
                                        rndCap2 = 0;
                                        cap5Destroyed = 0;
                                        cap7Destroyed = 0;
                                        cap8Destroyed = 1;
                                        break cap9Untouched;
                                    }
                                    if (cap9 > 0) {
                                        cap1Left = cap1;
                                        cap2Lost = 0;
                                        cap9 = 0;
                                        cap1Lost = 0;
                                        cap4Lost = 0;
                                        cap6Lost = 0;
                                        rndCap2 = 0;
                                        cap5Destroyed = 0;
                                        cap7Destroyed = 0;
                                        cap8Destroyed = 0;
                                        cap9Destroyed = 1;
                                        break noRoll;
                                    }
                                }
                            }
                            // Reached after a failed roll, an unknown mode, or a mode that found
                            // nothing to hit; no target loses anything.
                            cap1Left = cap1;
                            cap2Lost = 0;
                            cap1Lost = 0;
                            cap4Lost = 0;
                            cap6Lost = 0;
                            rndCap2 = 0;
                            cap5Destroyed = 0;
                            cap7Destroyed = 0;
                        }
                        cap8Destroyed = 0;
                    }
                    cap9Destroyed = 0;
                }
                targetRoll = 0;
                rndCap1 = 0;
            }
            // cap3 is reported as the amount destroyed, so it ends as 0 on every path except mode
            // 105 with power, and cap3Left holds the full stock.
            cap3Left = cap3;
            cap3 = 0;
        }
        int rndLossA;
        int lossA;
        // A's losses need both damage and some defending units. A damage of 1 still triggers a
        // roll bounded by 1.
        if (damageA > 0 && unitsB > 0) {
            lossA = Functions.generateNum(damageA, 1);
            if (unitsA > lossA) {
                unitsA -= lossA;
                rndLossA = lossA;
            } else {
                rndLossA = lossA;
                lossA = unitsA;
                unitsA = 0;
            }
        } else {
            lossA = 0;
            rndLossA = 0;
        }
        int rndLossB;
        int unitsBLeft;
        // B's defence loss is bounded by A's surviving unit count rather than by damageB, which
        // makes the order matter: A's losses must be applied first. unitsB is rewritten to the
        // amount destroyed and unitsBLeft keeps the rest.
        if (damageB > 0 && powerA > 0) {
            rndLossB = Functions.generateNum(unitsA * 1, 1);
            if (unitsB > rndLossB) {
                unitsBLeft = unitsB - rndLossB;
                unitsB = rndLossB;
            } else {
                unitsBLeft = 0;
            }
        } else {
            unitsBLeft = unitsB;
            unitsB = 0;
            rndLossB = 0;
        }
        // && binds tighter than ||, so this reads as four mode tests. result is 0 when the mode's
        // targets took no loss; for 103 that also requires no destroyed defence and a success.
        // Otherwise result equals won.
        int result = success != 0 && mode == 103 && cap1Lost == 0 && cap2Lost == 0 && unitsB == 0
                || mode == 104 && cap4Lost == 0 && cap5Destroyed == 0 && cap6Lost == 0 || mode == 105 && cap3 == 0
                || mode == 106 && cap7Destroyed == 0 && cap8Destroyed == 0 && cap9Destroyed == 0 ? 0 : won;
        // FullScaleAttack reads 0, 4, 12, 13, 15, 16, 33 and 35. These are defence left, attackers
        // left, cap1 lost and left, cap2 lost and left, defence destroyed and attackers lost.
        return new Integer[]{unitsBLeft, strengthB, rangeNum, powerB, unitsA, strengthA, powerA, chance, differential,
                damageA, damageB, rndCap1, cap1Lost, cap1Left, rndCap2, cap2Lost, cap2, targetRoll, cap4Lost, cap4,
                cap6Lost, cap6, cap5Destroyed, cap5, cap3, cap3Left, cap7, cap7Destroyed, cap8, cap8Destroyed, cap9,
                cap9Destroyed, rndLossB, unitsB, rndLossA, lossA, rndChance, result};
    }

    /**
     * Small-team raid whose success depends only on the chance roll. A's power counts at most 50
     * units. B's power is strength times 50 whenever it has any unit, whatever their number. Each
     * ratio row sets fixed loss caps in units rather than fractions, and these are rolled and
     * clamped to the units present.
     */
    static Integer[] CommandoAttack(int unitsA, int strengthA, int unitsB, int strengthB) {
        // at most 50 attackers count towards the attack power
        int powerA;
        if (unitsA > 50) {
            powerA = strengthA * 50;
        } else {
            powerA = unitsA * strengthA;
        }
        int powerB;
        if (unitsB > 0) {
            // Example: unitsA 80 with strength 4 give 200, and unitsB 3 with strength 2 give 100.
            // Ratio 2 then puts up to 20 of A and 40 of B at risk, with chance 75.
            powerB = strengthB * 50;
        } else {
            powerB = 0;
        }
        int damageB;
        int differential;
        int damageA;
        int chance;
        if (powerA > 0 && powerB > 0) {
            // A strictly stronger. Ratio 1 caps losses at 30 for A and 25 for B, with chance 40.
            // Ratio 3 or 4 puts 5 of A and 50 of B at risk, and higher ratios spare A; both have
            // chance 100.
            if (powerA > powerB) {
                differential = (int) (double) (powerA / powerB);
                if (differential <= 1) {
                    damageB = 25;
                    damageA = 30;
                    chance = 40;
                } else if (differential == 2) {
                    damageA = 20;
                    chance = 75;
                    damageB = 40;
                } else {
                    if (differential != 3 && differential != 4) {
                        damageA = 0;
                    } else {
                        damageA = 5;
                    }
                    chance = 100;
                    damageB = 50;
                }
            } else {
                // A not stronger. Ratio 1 gives caps of 35 for A and 15 for B with chance 30.
                // Ratio 2 gives 45 and 7 with chance 10. Higher ratios give A 50 and B 3 or 0,
                // with chance 0.
                differential = (int) (double) (powerB / powerA);
                if (differential <= 1) {
                    damageA = 35;
                    chance = 30;
                    damageB = 15;
                } else if (differential == 2) {
                    damageA = 45;
                    chance = 10;
                    damageB = 7;
                } else if (differential != 3 && differential != 4) {
                    damageA = 50;
                    chance = 0;
                    damageB = 0;
                } else {
                    damageA = 50;
                    chance = 0;
                    damageB = 3;
                }
            }
        } else {
            // No opposing power: A gets chance 100 when it has power, else 0, and neither side
            // loses anything.
            if (powerA > 0 && powerB == 0) {
                damageA = 0;
                chance = 100;
            } else {
                damageA = 0;
                chance = 0;
            }
            damageB = 0;
            differential = 0;
        }
        int lossA;
        // Losses are rolled only for caps above 1 and clamped to the units present.
        if (damageA > 1) {
            lossA = Functions.generateNum(damageA, 1);
            if (unitsA > lossA) {
                unitsA -= lossA;
            } else {
                lossA = unitsA;
                unitsA = 0;
            }
        } else {
            lossA = 0;
        }
        int lossB;
        if (damageB > 1) {
            lossB = Functions.generateNum(damageB, 1);
            if (unitsB > lossB) {
                unitsB -= lossB;
            } else {
                lossB = unitsB;
                unitsB = 0;
            }
        } else {
            lossB = 0;
        }
        int rndChance = Functions.generateNum(100, 1);
        // success is the bare chance test; this function has no pool or separate result step.
        int success = rndChance <= chance ? 1 : 0;
        return new Integer[]{unitsA, powerA, strengthA, unitsB, strengthB, powerB, differential, chance, damageA,
                damageB, lossA, lossB, rndChance, success};
    }

    /**
     * Uses the same power rules, ratio rows and fixed loss caps as CommandoAttack. On success it
     * also removes up to three from pool A, and result is 1 only when that removal took something.
     */
    static Integer[] DeepSea(int unitsA, int strengthA, int unitsB, int strengthB, int poolA) {
        // at most 50 attackers count towards the attack power
        int powerA;
        if (unitsA > 50) {
            powerA = strengthA * 50;
        } else {
            powerA = unitsA * strengthA;
        }
        int powerB;
        if (unitsB > 0) {
            powerB = strengthB * 50;
        } else {
            powerB = 0;
        }
        int differential;
        int chance;
        int damageB;
        int damageA;
        if (powerA > 0 && powerB > 0) {
            if (powerA > powerB) {
                differential = (int) (double) (powerA / powerB);
                if (differential <= 1) {
                    chance = 40;
                    damageB = 25;
                    damageA = 30;
                } else if (differential == 2) {
                    chance = 75;
                    damageB = 40;
                    damageA = 20;
                } else if (differential != 3 && differential != 4) {
                    chance = 100;
                    damageB = 50;
                    damageA = 0;
                } else {
                    chance = 100;
                    damageB = 50;
                    damageA = 5;
                }
            } else {
                differential = (int) (double) (powerB / powerA);
                if (differential <= 1) {
                    damageA = 35;
                    chance = 30;
                    damageB = 15;
                } else if (differential == 2) {
                    damageA = 45;
                    chance = 10;
                    damageB = 7;
                } else {
                    if (differential != 3 && differential != 4) {
                        chance = 0;
                        damageB = 0;
                    } else {
                        chance = 0;
                        damageB = 3;
                    }
                    damageA = 50;
                }
            }
        } else {
            if (powerA > 0 && powerB == 0) {
                chance = 100;
            } else {
                chance = 0;
            }
            damageB = 0;
            damageA = 0;
            differential = 0;
        }
        int lossA;
        if (damageA > 1) {
            lossA = Functions.generateNum(damageA, 1);
            if (unitsA > lossA) {
                unitsA -= lossA;
            } else {
                lossA = unitsA;
                unitsA = 0;
            }
        } else {
            lossA = 0;
        }
        int lossB;
        if (damageB > 1) {
            lossB = Functions.generateNum(damageB, 1);
            if (unitsB > lossB) {
                unitsB -= lossB;
            } else {
                lossB = unitsB;
                unitsB = 0;
            }
        } else {
            lossB = 0;
        }
        int rndChance = Functions.generateNum(100, 1);
        int won;
        int success;
        if (rndChance <= chance) {
            won = 1;
            success = 1;
        } else {
            won = 0;
            success = 0;
        }
        int poolLost;
        if (won != 0) {
            // The pool take is a roll bounded by 3 and clamped to poolA, so an empty pool yields 0
            // and result 0 despite success.
            poolLost = Functions.generateNum(3, 1);
            if (poolA > poolLost) {
                poolA -= poolLost;
            } else {
                poolLost = poolA;
                poolA = 0;
            }
        } else {
            poolLost = 0;
        }
        int result = won != 0 && poolLost == 0 ? 0 : success;
        return new Integer[]{unitsA, powerA, strengthA, unitsB, strengthB, powerB, differential, chance, damageA,
                damageB, lossA, lossB, rndChance, poolA, poolLost, result};
    }

    /**
     * Runs a whole battle between sides A and B as paired stages in fixed order: air raids,
     * helicopter strikes, artillery, submarines, ships and a final land battle. Each stage works
     * on counts left by earlier ones, and losses of each unit type are summed across stages. It
     * ends by deciding naval control and grading the land result.
     */
    public static Integer[] FullScaleAttack(int rangeB, int rangeA, int soldiersA, int tanksA, int aircraftA,
            int airDefenseA, int shipsA, int artilleryA, int helicoptersA, int submarinesA, int soldierStrengthA,
            int tankStrengthA, int aircraftStrengthA, int airDefenseStrengthA, int shipStrengthA,
            int artilleryStrengthA, int helicopterStrengthA, int submarineStrengthA, int soldiersB, int tanksB,
            int aircraftB, int airDefenseB, int shipsB, int artilleryB, int helicoptersB, int submarinesB,
            int soldierStrengthB, int tankStrengthB, int aircraftStrengthB, int airDefenseStrengthB,
            int shipStrengthB, int artilleryStrengthB, int helicopterStrengthB, int submarineStrengthB,
            int secondaryTargetsA, int secondaryTargetsB) {
        // air raids
        Integer[] raidByA = BombingRaid(103, rangeA, aircraftA, aircraftStrengthA, airDefenseB, airDefenseStrengthB,
                soldiersB, tanksB, 0, 0, 0, 0, 0, 0, 0);
        // Both raids use starting counts, so A's raid does not shrink B's aircraft before B
        // strikes back. Only the defence each raid destroys, and the soldiers and tanks it hits,
        // carry into later stages.
        int airDefenseBLeft = raidByA[0];
        int aircraftALeft = raidByA[4];
        int soldiersBLostInRaid = raidByA[12];
        int soldiersBAfterRaid = raidByA[13];
        int tanksBLostInRaid = raidByA[15];
        int tanksBAfterRaid = raidByA[16];
        int airDefenseBLost = raidByA[33];
        int aircraftALost = raidByA[35];
        raidByA[37].intValue();
        // Mirror raid by B on A's soldiers and tanks, at rangeB.
        Integer[] raidByB = BombingRaid(103, rangeB, aircraftB, aircraftStrengthB, airDefenseA, airDefenseStrengthA,
                soldiersA, tanksA, 0, 0, 0, 0, 0, 0, 0);
        int airDefenseALeft = raidByB[0];
        int aircraftBLeft = raidByB[4];
        int soldiersALostInRaid = raidByB[12];
        int soldiersAAfterRaid = raidByB[13];
        int tanksALostInRaid = raidByB[15];
        int tanksAAfterRaid = raidByB[16];
        int airDefenseALost = raidByB[33];
        int aircraftBLost = raidByB[35];
        raidByB[37].intValue();
        // helicopter strikes
        Integer[] seekByA = SeekAndDestroy(helicoptersA, helicopterStrengthA, airDefenseBLeft, airDefenseStrengthB,
                rangeA, tanksBAfterRaid, artilleryB);
        // Helicopters face the defence left after the raid and hit the tanks that survived it. The
        // artillery they hit is the starting count, because no earlier stage touches artillery.
        // Tank losses from raid and strike are summed.
        int helicoptersALeft = seekByA[4];
        int artilleryBLostToHelicopters = seekByA[13];
        int artilleryBAfterSeek = seekByA[14];
        int tanksBLostBeforeLand = tanksBLostInRaid + seekByA[16].intValue();
        int tanksBAfterSeek = seekByA[17];
        int helicoptersALost = seekByA[19];
        seekByA[21].intValue();
        Integer[] seekByB = SeekAndDestroy(helicoptersB, helicopterStrengthB, airDefenseALeft, airDefenseStrengthA,
                rangeB, tanksAAfterRaid, artilleryA);
        // Same strike by B's helicopters on A's surviving tanks and starting artillery.
        int helicoptersBLeft = seekByB[4];
        int artilleryALostToHelicopters = seekByB[13];
        int artilleryAAfterSeek = seekByB[14];
        int tanksALostBeforeLand = tanksALostInRaid + seekByB[16].intValue();
        int tanksAAfterSeek = seekByB[17];
        int helicoptersBLost = seekByB[19];
        seekByB[21].intValue();
        // artillery duels
        Integer[] barrageByA = ArtilleryBarrage(artilleryAAfterSeek, artilleryStrengthA, artilleryBAfterSeek,
                artilleryStrengthB, soldiersBAfterRaid, secondaryTargetsB);
        // In A's barrage, pool A is B's soldiers after the raid and pool B is B's secondary
        // targets. Soldier losses count only when the barrage aimed at soldiers, index 21 equal to
        // 1; otherwise the pool loss fell on the secondary targets.
        int artilleryAAfterBarrage = barrageByA[0];
        int artilleryBAfterBarrage = barrageByA[3];
        int soldiersBLostAfterBarrage = soldiersBLostInRaid
                + (barrageByA[21].intValue() == 1 ? barrageByA[12].intValue() : 0);
        int soldiersBAfterBarrage = barrageByA[13];
        // Artillery losses add the helicopter stage to the first barrage. In barrageByA, index 15
        // is B's loss and 17 is A's, because A is the shooter.
        int artilleryBLostFirst = artilleryBLostToHelicopters + barrageByA[15].intValue();
        int artilleryALostFirst = artilleryALostToHelicopters + barrageByA[17].intValue();
        barrageByA[19].intValue();
        int secondaryTargetsBLeft = barrageByA[20];
        // B's return barrage runs on the survivors of A's barrage, so the order is not symmetric:
        // the first barrage changes what the second can do. In barrageByB, indexes 15 and 17 mean
        // A's and B's losses.
        Integer[] barrageByB = ArtilleryBarrage(artilleryBAfterBarrage, artilleryStrengthB, artilleryAAfterBarrage,
                artilleryStrengthA, soldiersAAfterRaid, secondaryTargetsA);
        int artilleryBLeft = barrageByB[0];
        int artilleryALeft = barrageByB[3];
        int soldiersALostAfterBarrage = soldiersALostInRaid
                + (barrageByB[21].intValue() == 1 ? barrageByB[12].intValue() : 0);
        int soldiersAAfterBarrage = barrageByB[13];
        int artilleryALost = artilleryALostFirst + barrageByB[15].intValue();
        int artilleryBLost = artilleryBLostFirst + barrageByB[17].intValue();
        barrageByB[19].intValue();
        int secondaryTargetsALeft = barrageByB[20];
        // submarine attacks
        Integer[] subsByA = SubmarinesAttack(submarinesA, submarineStrengthA, submarinesB, submarineStrengthB, shipsB);
        // subsByA's pool is B's surface ships, so index 18 is ships destroyed and 19 ships left.
        int submarinesAAfterFirst = subsByA[0];
        int submarinesBAfterFirst = subsByA[3];
        int submarinesALostFirst = subsByA[12].intValue() + 0;
        int submarinesBLostFirst = subsByA[13].intValue() + 0;
        int shipsBLostToSubmarines = subsByA[18].intValue() + 0;
        int shipsBAfterSubs = subsByA[19];
        subsByA[21].intValue();
        // B's submarines strike back with the survivors of the first exchange, against A's surface
        // ships.
        Integer[] subsByB = SubmarinesAttack(submarinesBAfterFirst, submarineStrengthB, submarinesAAfterFirst,
                submarineStrengthA, shipsA);
        int submarinesBLeft = subsByB[0];
        int submarinesALeft = subsByB[3];
        int submarinesBLost = submarinesBLostFirst + subsByB[12].intValue();
        int submarinesALost = submarinesALostFirst + subsByB[13].intValue();
        int shipsALostToSubmarines = subsByB[18].intValue() + 0;
        int shipsAAfterSubs = subsByB[19];
        subsByB[21].intValue();
        // naval battles
        Integer[] navalByA = NavalAttack(shipsAAfterSubs, shipStrengthA, shipsBAfterSubs, shipStrengthB,
                soldiersBAfterBarrage);
        // Naval attacks shell the enemy's soldiers as their pool, using ships that survived the
        // submarines and soldiers left after the barrages. Index 12 is soldiers destroyed and 13
        // soldiers left.
        int shipsAAfterNaval = navalByA[0];
        int shipsBAfterNaval = navalByA[3];
        int soldiersBLostAfterNaval = soldiersBLostAfterBarrage + navalByA[12].intValue();
        int soldiersBAfterNaval = navalByA[13];
        int shipsBLostFirst = shipsBLostToSubmarines + navalByA[15].intValue();
        int shipsALostFirst = shipsALostToSubmarines + navalByA[17].intValue();
        navalByA[19].intValue();
        // The second naval attack uses the survivors of the first and A's soldiers after B's
        // barrage.
        Integer[] navalByB = NavalAttack(shipsBAfterNaval, shipStrengthB, shipsAAfterNaval, shipStrengthA,
                soldiersAAfterBarrage);
        int shipsBLeft = navalByB[0];
        int shipsALeft = navalByB[3];
        int soldiersALostAfterNaval = soldiersALostAfterBarrage + navalByB[12].intValue();
        int soldiersAAfterNaval = navalByB[13];
        int shipsALost = shipsALostFirst + navalByB[15].intValue();
        int shipsBLost = shipsBLostFirst + navalByB[17].intValue();
        navalByB[19].intValue();
        // land battle
        Integer[] landBattle = LandPowerBattle(soldiersAAfterNaval, soldierStrengthA, soldiersBAfterNaval,
                soldierStrengthB, tanksAAfterSeek, tankStrengthA, tanksBAfterSeek, tankStrengthB);
        // The land battle uses soldiers left after the naval stage and tanks left after the
        // helicopter strikes; index 29 is its won flag from A's side.
        int soldiersALeft = landBattle[0];
        int soldiersBLeft = landBattle[3];
        int tanksALeft = landBattle[6];
        int tanksBLeft = landBattle[9];
        int soldiersALost = soldiersALostAfterNaval + landBattle[21].intValue();
        int soldiersBLost = soldiersBLostAfterNaval + landBattle[23].intValue();
        int tanksALost = tanksALostBeforeLand + landBattle[25].intValue();
        int tanksBLost = tanksBLostBeforeLand + landBattle[27].intValue();
        int landWon = landBattle[29];
        // a side wins at sea when only it has ships or submarines left
        int navalWinB;
        int navalWinA;
        // Naval control needs one side with neither ships nor submarines and the other with some.
        // Both fleets present, or both gone, leave both flags 0. Example: A with 3 ships against a
        // B with none gives navalWinA 1.
        if ((shipsALeft <= 0 && submarinesALeft <= 0 || shipsBLeft <= 0 && submarinesBLeft <= 0)
                && (shipsBLeft != 0 || submarinesBLeft != 0 || shipsALeft != 0 || submarinesALeft != 0)) {
            if (shipsBLeft == 0 && submarinesBLeft == 0 && (shipsALeft > 0 || submarinesALeft > 0)) {
                navalWinB = 0;
                navalWinA = 1;
            } else {
                if ((shipsBLeft > 0 || submarinesBLeft > 0) && shipsALeft == 0 && submarinesALeft == 0) {
                    navalWinB = 1;
                } else {
                    navalWinB = 0;
                }
                navalWinA = 0;
            }
        } else {
            navalWinB = 0;
            navalWinA = 0;
        }
        // land outcome grades the gap between the soldier losses of both sides
        int landOutcome;
        // A's view applies when A won the land roll and still has soldiers. B down to 5000
        // soldiers or fewer gives 10. Otherwise the result is 1 when A lost at least as many
        // soldiers as B, else B's extra losses are graded.
        if (landWon == 1 && (soldiersALeft > 0 && soldiersBLeft > 0 || soldiersALeft > 0 && soldiersBLeft == 0)) {
            if (soldiersALeft <= 0 || soldiersBLeft <= 5000) {
                if (soldiersALeft > 0 && soldiersBLeft <= 5000) {
                    landOutcome = 10;
                } else {
                    landOutcome = 0;
                }
            } else if (soldiersALost >= soldiersBLost) {
                if (soldiersALost >= soldiersBLost) {
                    landOutcome = 1;
                } else {
                    landOutcome = 0;
                }
            } else {
                // The loss gap is graded as follows: up to 5000 is 2, up to 10000 is 3, 20000 is
                // 4, 35000 is 5, 50000 is 6, 75000 is 7, 100000 is 8, and anything more is 9. B
                // has over 5000 left in this branch, so its soldiersBLeft checks pass. Example: B
                // lost 20000 and A 8000, a gap of 12000, grade 4.
                int lossGap = soldiersBLost - soldiersALost;
                if (lossGap > 0 && lossGap <= 5000 && soldiersBLeft > 5000) {
                    landOutcome = 2;
                } else if (lossGap <= 5000 || lossGap > 10000 || soldiersBLeft <= 5000) {
                    if (lossGap > 10000 && lossGap <= 20000 && soldiersBLeft > 5000) {
                        landOutcome = 4;
                    } else if (lossGap > 20000 && lossGap <= 35000 && soldiersBLeft > 5000) {
                        landOutcome = 5;
                    } else if (lossGap > 35000 && lossGap <= 50000 && soldiersBLeft > 5000) {
                        landOutcome = 6;
                    } else if (lossGap > 50000 && lossGap <= 75000 && soldiersBLeft > 5000) {
                        landOutcome = 7;
                    } else if (lossGap > 75000 && lossGap <= 100000 && soldiersBLeft > 5000) {
                        landOutcome = 8;
                    } else {
                        landOutcome = 9;
                    }
                } else {
                    landOutcome = 3;
                }
            }
        } else if (soldiersALeft <= 5000 || soldiersBLeft <= 0) {
            if (soldiersBLeft > 0 && soldiersALeft <= 5000) {
                landOutcome = 10;
            } else {
                landOutcome = 0;
            }
        } else if (soldiersALost <= soldiersBLost) {
            if (soldiersBLost >= soldiersALost) {
                landOutcome = 1;
            } else {
                landOutcome = 0;
            }
        } else {
            int lossGap = soldiersALost - soldiersBLost;
            if (lossGap > 0 && lossGap <= 5000 && soldiersALeft > 5000) {
                landOutcome = 2;
            } else if (lossGap <= 5000 || lossGap > 10000 || soldiersALeft <= 5000) {
                if (lossGap > 10000 && lossGap <= 20000 && soldiersALeft > 5000) {
                    landOutcome = 4;
                } else if (lossGap > 20000 && lossGap <= 35000 && soldiersALeft > 5000) {
                    landOutcome = 5;
                } else if (lossGap > 35000 && lossGap <= 50000 && soldiersALeft > 5000) {
                    landOutcome = 6;
                } else if (lossGap > 50000 && lossGap <= 75000 && soldiersALeft > 5000) {
                    landOutcome = 7;
                } else if (lossGap > 75000 && lossGap <= 100000 && soldiersALeft > 5000) {
                    landOutcome = 8;
                } else {
                    landOutcome = 9;
                }
            } else {
                landOutcome = 3;
            }
        }
        // 0 to 15 hold losses in pairs, A then B, for soldiers, tanks, aircraft, air defence,
        // submarines, ships, artillery and helicopters. 16 and 17 are the naval flags for B then
        // A. 18 to 25 are A's survivors and 26 to 33 are B's, in the same type order. Last come
        // landWon, landOutcome and the secondary targets of A and B.
        return new Integer[]{soldiersALost, soldiersBLost, tanksALost, tanksBLost, aircraftALost, aircraftBLost,
                airDefenseALost, airDefenseBLost, submarinesALost, submarinesBLost, shipsALost, shipsBLost,
                artilleryALost, artilleryBLost, helicoptersALost, helicoptersBLost, navalWinB, navalWinA,
                soldiersALeft, tanksALeft, aircraftALeft, airDefenseALeft, submarinesALeft, shipsALeft,
                artilleryALeft, helicoptersALeft, soldiersBLeft, tanksBLeft, aircraftBLeft, airDefenseBLeft,
                submarinesBLeft, shipsBLeft, artilleryBLeft, helicoptersBLeft, landWon, landOutcome,
                secondaryTargetsALeft, secondaryTargetsBLeft};
    }

    /**
     * Land battle of soldiers and tanks on both sides, where each side's power is soldier power
     * plus tank power. The floored ratio sets the chance and the shares of soldiers and tanks each
     * side risks. Losses for the four counts are rolled independently, and won is the bare chance
     * test.
     */
    private static Integer[] LandPowerBattle(int soldiersA, int soldierStrengthA, int soldiersB, int soldierStrengthB,
            int tanksA, int tankStrengthA, int tanksB, int tankStrengthB) {
        int soldierPowerA;
        if (soldiersA > 0) {
            soldierPowerA = soldiersA * soldierStrengthA;
        } else {
            soldierPowerA = 0;
        }
        int soldierPowerB;
        if (soldiersB > 0) {
            soldierPowerB = soldiersB * soldierStrengthB;
        } else {
            soldierPowerB = 0;
        }
        int tankPowerA;
        if (tanksA > 0) {
            // Tanks weigh 13 times their strength: 500 tanks of strength 30 give 195000, against
            // 2000000 for 100000 soldiers of strength 20.
            tankPowerA = tanksA * tankStrengthA * 13;
        } else {
            tankPowerA = 0;
        }
        int tankPowerB;
        if (tanksB > 0) {
            tankPowerB = tanksB * tankStrengthB * 13;
        } else {
            tankPowerB = 0;
        }
        // total power is capped, also when the sum overflows
        int powerA = soldierPowerA + tankPowerA;
        // powerB starts at the cap and takes the raw sum only when that lies between 0 and the
        // cap, matching the rule for powerA above. A sum that overflowed to a negative value is
        // therefore treated as the cap.
        int powerB = 1272000000;
        if (powerA > 1272000000 || powerA < 0) {
            powerA = 1272000000;
        }
        int rawPowerB = soldierPowerB + tankPowerB;
        if (rawPowerB <= 1272000000 && rawPowerB >= 0) {
            powerB = rawPowerB;
        }
        int differential;
        int damageSoldiersA;
        int damageTanksA;
        int damageSoldiersB;
        int damageTanksB;
        int chance;
        resolved: {
            noDamage: {
                if (powerA > 0 && powerB > 0) {
                    // A strictly stronger. Ratio 1: A risks a fifth and B a quarter of soldiers
                    // and of tanks, with chance 40. Ratio 2: A a ninth and B a third, with chance
                    // 60.
                    if (powerA > powerB) {
                        differential = (int) (double) (powerA / powerB);
                        if (differential <= 1) {
                            if (soldiersA > 5) {
                                damageSoldiersA = (int) (double) (soldiersA / 5);
                            } else {
                                damageSoldiersA = soldiersA;
                            }
                            if (tanksA > 5) {
                                damageTanksA = (int) (double) (tanksA / 5);
                            } else {
                                damageTanksA = tanksA;
                            }
                            if (soldiersB > 4) {
                                damageSoldiersB = (int) (double) (soldiersB / 4);
                            } else {
                                damageSoldiersB = soldiersB;
                            }
                            if (tanksB > 4) {
                                damageTanksB = (int) (double) (tanksB / 4);
                            } else {
                                damageTanksB = tanksB;
                            }
                            chance = 40;
                        } else if (differential == 2) {
                            damageSoldiersA = soldiersA > 9 ? (int) (double) (soldiersA / 9) : soldiersA;
                            damageTanksA = tanksA > 9 ? (int) (double) (tanksA / 9) : tanksA;
                            if (soldiersB > 3) {
                                damageSoldiersB = (int) (double) (soldiersB / 3);
                            } else {
                                damageSoldiersB = soldiersB;
                            }
                            if (tanksB > 3) {
                                damageTanksB = (int) (double) (tanksB / 3);
                            } else {
                                damageTanksB = tanksB;
                            }
                            chance = 60;
                        } else if (differential > 2 && differential <= 4) {
                            // Ratios 3 and 4: A loses nothing of a kind at 30 or fewer, else up to
                            // a thirtieth; B risks half, with chance 80.
                            damageSoldiersA = soldiersA > 30 ? (int) (double) (soldiersA / 30) : 0;
                            damageTanksA = tanksA > 30 ? (int) (double) (tanksA / 30) : 0;
                            if (soldiersB > 2) {
                                damageSoldiersB = (int) (double) (soldiersB / 2);
                            } else {
                                damageSoldiersB = soldiersB;
                            }
                            if (tanksB > 2) {
                                damageTanksB = (int) (double) (tanksB / 2);
                            } else {
                                damageTanksB = tanksB;
                            }
                            chance = 80;
                        } else {
                            // Ratios 5 to 10 put all of B's soldiers and tanks at risk and a 125th
                            // of A's. Above 10, A's divisor is 250. Both rows have chance 100.
                            if (differential > 4 && differential <= 10) {
                                damageSoldiersA = soldiersA > 125 ? (int) (double) (soldiersA / 125) : 0;
                                damageTanksA = tanksA > 125 ? (int) (double) (tanksA / 125) : 0;
                                damageSoldiersB = soldiersB > 1 ? (int) (double) soldiersB : soldiersB;
                                if (tanksB > 1) {
                                    damageTanksB = (int) (double) tanksB;
                                } else {
                                    damageTanksB = tanksB;
                                }
                            } else {
                                if (differential <= 10) {
                                    break noDamage;
                                }
                                damageSoldiersA = soldiersA > 250 ? (int) (double) (soldiersA / 250) : 0;
                                damageTanksA = tanksA > 250 ? (int) (double) (tanksA / 250) : 0;
                                damageSoldiersB = soldiersB;
                                damageTanksB = tanksB;
                            }
                            chance = 100;
                        }
                    } else {
                        // A not stronger, ties included. Ratio 1 gives A a quarter and B a fifth
                        // with chance 35. Ratio 2 gives A a third and B an eleventh with chance
                        // 15.
                        differential = (int) (double) (powerB / powerA);
                        if (differential <= 1) {
                            damageSoldiersA = soldiersA > 4 ? (int) (double) (soldiersA / 4) : soldiersA;
                            damageTanksA = tanksA > 4 ? (int) (double) (tanksA / 4) : tanksA;
                            damageSoldiersB = soldiersB > 5 ? (int) (double) (soldiersB / 5) : soldiersB;
                            if (tanksB > 5) {
                                damageTanksB = (int) (double) (tanksB / 5);
                            } else {
                                damageTanksB = tanksB;
                            }
                            chance = 35;
                        } else if (differential == 2) {
                            damageSoldiersA = soldiersA > 3 ? (int) (double) (soldiersA / 3) : soldiersA;
                            damageTanksA = tanksA > 3 ? (int) (double) (tanksA / 3) : tanksA;
                            damageSoldiersB = soldiersB > 11 ? (int) (double) (soldiersB / 11) : soldiersB;
                            if (tanksB > 11) {
                                damageTanksB = (int) (double) (tanksB / 11);
                            } else {
                                damageTanksB = tanksB;
                            }
                            chance = 15;
                        } else if (differential <= 2 || differential > 4) {
                            int quotient;
                            // Ratios 5 to 10 put A's whole force at risk, while B loses a 125th of
                            // each kind and nothing at 125 or fewer. Above 10, B's divisor is 500.
                            // The chance is 0 either way.
                            if (differential > 4 && differential <= 10) {
                                if (soldiersB > 125) {
                                    damageSoldiersB = (int) (double) (soldiersB / 125);
                                } else {
                                    damageSoldiersB = 0;
                                }
                                if (tanksB <= 125) {
                                    damageSoldiersA = soldiersA;
                                    damageTanksB = 0;
                                    chance = 0;
                                } else {
                                    quotient = tanksB / 125;
                                    damageTanksB = (int) (double) quotient;
                                    chance = 0;
                                    damageSoldiersA = soldiersA;
                                }
                            } else {
                                if (differential <= 10) {
                                    break noDamage;
                                }
                                if (soldiersB > 500) {
                                    damageSoldiersB = (int) (double) (soldiersB / 500);
                                } else {
                                    damageSoldiersB = 0;
                                }
                                if (tanksB <= 500) {
                                    damageSoldiersA = soldiersA;
                                    damageTanksB = 0;
                                    chance = 0;
                                } else {
                                    quotient = tanksB / 500;
                                    damageTanksB = (int) (double) quotient;
                                    chance = 0;
                                    damageSoldiersA = soldiersA;
                                }
                            }
                            damageTanksA = tanksA;
                        } else {
                            // Ratios 3 and 4: A risks half and B a 35th, nothing at 35 or fewer,
                            // with chance 0.
                            damageSoldiersA = soldiersA > 2 ? (int) (double) (soldiersA / 2) : soldiersA;
                            damageTanksA = tanksA > 2 ? (int) (double) (tanksA / 2) : tanksA;
                            if (soldiersB > 35) {
                                damageSoldiersB = (int) (double) (soldiersB / 35);
                            } else {
                                damageSoldiersB = 0;
                            }
                            if (tanksB > 35) {
                                damageTanksB = (int) (double) (tanksB / 35);
                            } else {
                                damageTanksB = 0;
                            }
                            chance = 0;
                        }
                    }
                    break resolved;
                }
                // B has no power: A gets chance 100 with no losses. Both sides without power fall
                // to the zeroed block below with chance 0.
                if (powerA > 0 && powerB == 0) {
                    differential = 0;
                    damageSoldiersA = 0;
                    damageTanksA = 0;
                    damageSoldiersB = 0;
                    damageTanksB = 0;
                    chance = 100;
                    break resolved;
                }
                differential = 0;
            }
            damageSoldiersA = 0;
            damageTanksA = 0;
            damageSoldiersB = 0;
            damageTanksB = 0;
            chance = 0;
        }
        int soldiersALost;
        int rndSoldiersA;
        // Each count loses something only when its damage exceeds 1, and the roll is clamped so
        // the count drops to 0 rather than below. rndX keeps the raw roll and XLost the applied
        // loss.
        if (damageSoldiersA > 1) {
            rndSoldiersA = Functions.generateNum(damageSoldiersA, 1);
            soldiersALost = 0 + rndSoldiersA;
            if (soldiersA > rndSoldiersA) {
                soldiersA -= rndSoldiersA;
            } else {
                soldiersALost = soldiersA;
                soldiersA = 0;
            }
        } else {
            rndSoldiersA = 0;
            soldiersALost = 0;
        }
        int soldiersBLost;
        int rndSoldiersB;
        if (damageSoldiersB > 1) {
            rndSoldiersB = Functions.generateNum(damageSoldiersB, 1);
            soldiersBLost = 0 + rndSoldiersB;
            if (soldiersB > rndSoldiersB) {
                soldiersB -= rndSoldiersB;
            } else {
                soldiersBLost = soldiersB;
                soldiersB = 0;
            }
        } else {
            rndSoldiersB = 0;
            soldiersBLost = 0;
        }
        int tanksALost;
        int rndTanksA;
        if (damageTanksA > 1) {
            rndTanksA = Functions.generateNum(damageTanksA, 1);
            tanksALost = 0 + rndTanksA;
            if (tanksA > rndTanksA) {
                tanksA -= rndTanksA;
            } else {
                tanksALost = tanksA;
                tanksA = 0;
            }
        } else {
            rndTanksA = 0;
            tanksALost = 0;
        }
        int tanksBLost;
        int rndTanksB;
        // B's tanks last; the four loss rolls do not depend on each other, so their order does not
        // change the result.
        if (damageTanksB > 1) {
            rndTanksB = Functions.generateNum(damageTanksB, 1);
            tanksBLost = 0 + rndTanksB;
            if (tanksB > rndTanksB) {
                tanksB -= rndTanksB;
            } else {
                tanksBLost = tanksB;
                tanksB = 0;
            }
        } else {
            rndTanksB = 0;
            tanksBLost = 0;
        }
        int rndChance = Functions.generateNum(100, 1);
        int won = rndChance <= chance ? 1 : 0;
        // Indexes 0, 3, 6 and 9 are survivors. 21, 23, 25 and 27 are the applied losses of A's
        // soldiers, B's soldiers, A's tanks and B's tanks. 29 is won. FullScaleAttack reads these
        // positions.
        return new Integer[]{soldiersA, soldierStrengthA, soldierPowerA, soldiersB, soldierStrengthB, soldierPowerB,
                tanksA, tankStrengthA, tankPowerA, tanksB, tankStrengthB, tankPowerB, differential, powerA, powerB,
                chance, damageSoldiersA, damageTanksA, damageSoldiersB, damageTanksB, rndSoldiersA, soldiersALost,
                rndSoldiersB, soldiersBLost, rndTanksA, tanksALost, rndTanksB, tanksBLost, rndChance, won};
    }

    /**
     * Ship fight in which A also bombards a pool, which in FullScaleAttack is the enemy's
     * soldiers. Power is ships times strength, and the floored ratio picks the chance and the
     * share of each fleet and of the pool at risk. Pool damage and fleet losses are rolled before,
     * and independently of, the chance roll, so a failed attack can still sink ships and destroy
     * part of the pool.
     */
    static Integer[] NavalAttack(int shipsA, int strengthA, int shipsB, int strengthB, int pool) {
        int powerA;
        if (shipsA > 0) {
            powerA = Math.round(shipsA * strengthA);
        } else {
            powerA = 0;
        }
        int powerB;
        if (shipsB > 0) {
            powerB = Math.round(shipsB * strengthB);
        } else {
            powerB = 0;
        }
        int differential;
        int damageA;
        int damageB;
        int chance;
        int damagePool;
        if (powerA > 0 && powerB > 0) {
            if (powerA > powerB) {
                differential = (int) (double) (powerA / powerB);
                // A strictly stronger, ratio 1: above 4 ships A risks a third and B a quarter, the
                // pool a fifth, with chance 40. Ratio 2: A a seventh, B and the pool a quarter
                // each, with chance 75.
                if (differential <= 1) {
                    if (shipsA > 4) {
                        damageA = (int) (double) (shipsA / 3);
                    } else {
                        damageA = shipsA;
                    }
                    if (shipsB > 4) {
                        damageB = (int) (double) (shipsB / 4);
                    } else {
                        damageB = shipsB;
                    }
                    if (pool > 5) {
                        damagePool = (int) (double) (pool / 5);
                    } else {
                        damagePool = pool;
                    }
                    chance = 40;
                } else if (differential != 2) {
                    // Ratio 3 or more: A loses nothing at 15 ships or fewer, while B and the pool
                    // each risk a third, with chance 100.
                    if (differential > 2) {
                        if (shipsA > 15) {
                            damageA = (int) (double) (shipsA / 15);
                        } else {
                            damageA = 0;
                        }
                        if (shipsB > 3) {
                            damageB = (int) (double) (shipsB / 3);
                        } else {
                            damageB = shipsB;
                        }
                        if (pool > 3) {
                            damagePool = (int) (double) (pool / 3);
                        } else {
                            damagePool = pool;
                        }
                        chance = 100;
                    } else {
                        damageB = 0;
                        damagePool = 0;
                        damageA = 0;
                        chance = 0;
                    }
                } else {
                    if (shipsA > 7) {
                        damageA = (int) (double) (shipsA / 7);
                    } else {
                        damageA = shipsA;
                    }
                    if (shipsB > 4) {
                        damageB = (int) (double) (shipsB / 4);
                    } else {
                        damageB = shipsB;
                    }
                    if (pool > 4) {
                        damagePool = (int) (double) (pool / 4);
                        chance = 75;
                    } else {
                        chance = 75;
                        damagePool = pool;
                    }
                }
            } else {
                differential = (int) (double) (powerB / powerA);
                // A not stronger, ties included. Ratio 2 gives A a quarter, B a tenth (nothing at
                // 10 or fewer) and the pool a fifteenth, with chance 20. Above 2, all of A is at
                // risk with no damage to B or the pool, and the chance is 0.
                if (differential > 1) {
                    if (differential == 2) {
                        if (shipsA > 4) {
                            damageA = (int) (double) (shipsA / 4);
                        } else {
                            damageA = shipsA;
                        }
                        if (shipsB > 10) {
                            damageB = (int) (double) (shipsB / 10);
                        } else {
                            damageB = 0;
                        }
                        if (pool > 15) {
                            damagePool = (int) (double) (pool / 15);
                        } else {
                            damagePool = pool;
                        }
                        chance = 20;
                    } else {
                        if (differential > 2) {
                            damageA = shipsA;
                            damageB = 0;
                            damagePool = 0;
                        } else {
                            damageB = 0;
                            damagePool = 0;
                            damageA = 0;
                        }
                        chance = 0;
                    }
                } else {
                    // Ratio 1: A a third, B a fifth, the pool a ninth, with chance 55.
                    if (shipsA > 3) {
                        damageA = (int) (double) (shipsA / 3);
                    } else {
                        damageA = shipsA;
                    }
                    if (shipsB > 5) {
                        damageB = (int) (double) (shipsB / 5);
                    } else {
                        damageB = shipsB;
                    }
                    if (pool > 9) {
                        damagePool = (int) (double) (pool / 9);
                        chance = 55;
                    } else {
                        chance = 55;
                        damagePool = pool;
                    }
                }
            }
        } else if (powerA <= 0 || powerB != 0) {
            damageB = 0;
            damagePool = 0;
            damageA = 0;
            differential = 0;
            chance = 0;
        } else {
            // Unopposed: above 20 half the pool is at risk, else all of it, with chance 100.
            if (pool > 20) {
                damagePool = (int) (double) (pool / 2);
            } else {
                damagePool = pool;
            }
            damageB = 0;
            damageA = 0;
            differential = 0;
            chance = 100;
        }
        int rndPool;
        int poolLeft;
        if (damagePool > 1) {
            if (powerA > 0) {
                // The pool roll is capped at 50 times A's power, so powerA 2 limits it to 100 even
                // when damagePool is 500.
                int maxPoolDamage = powerA * 50;
                if (maxPoolDamage <= damagePool) {
                    damagePool = maxPoolDamage;
                }
            }
            // pool is rewritten to the amount destroyed and poolLeft holds the rest; if the roll
            // reaches the pool, all of it is destroyed. With no pool damage, pool becomes 0,
            // meaning nothing was destroyed.
            rndPool = Functions.generateNum(damagePool, 1);
            if (pool > rndPool) {
                poolLeft = pool - rndPool;
                pool = rndPool;
            } else {
                poolLeft = 0;
            }
        } else {
            rndPool = 0;
            poolLeft = pool;
            pool = 0;
        }
        int lossB;
        int rndB;
        if (damageB > 0) {
            // A damage of exactly 1 costs one ship outright rather than nothing. rndB keeps the
            // intended loss when fewer ships were left.
            if (damageB > 1) {
                lossB = Functions.generateNum(damageB, 1);
            } else {
                lossB = 1;
            }
            if (shipsB > lossB) {
                shipsB -= lossB;
                rndB = lossB;
            } else {
                rndB = lossB;
                lossB = shipsB;
                shipsB = 0;
            }
        } else {
            lossB = 0;
            rndB = 0;
        }
        int lossA;
        int rndA;
        // A's ship losses use the same rule: damage 1 costs one ship, and larger damage is rolled
        // and clamped.
        if (damageA > 0) {
            if (damageA > 1) {
                lossA = Functions.generateNum(damageA, 1);
            } else {
                lossA = 1;
            }
            if (shipsA > lossA) {
                shipsA -= lossA;
                rndA = lossA;
            } else {
                rndA = lossA;
                lossA = shipsA;
                shipsA = 0;
            }
        } else {
            lossA = 0;
            rndA = 0;
        }
        int rndChance = Functions.generateNum(100, 1);
        int won;
        int success;
        if (rndChance <= chance) {
            won = 1;
            success = 1;
        } else {
            won = 0;
            success = 0;
        }
        // result is 1 only for a successful roll that destroyed some of the pool.
        int result = won != 0 && pool == 0 ? 0 : success;
        // FullScaleAttack reads 0 and 3 for survivors, 12 and 13 for pool destroyed and left, and
        // 15 and 17 for B's and A's ship losses.
        return new Integer[]{shipsA, strengthA, powerA, shipsB, strengthB, powerB, differential, chance, damageA,
                damageB, damagePool, rndPool, pool, poolLeft, rndB, lossB, rndA, lossA, rndChance, result};
    }

    /**
     * Uprising between rebels and defenders that ends by moving people between the defender side
     * and a rebel-held stock. At most 20000 fight on each side, and defender strength is derived
     * from rebel strength with a random penalty. Loss caps are percentages of the fighting force.
     * On success defenders pass to the rebel-held stock, and on failure part of that stock
     * returns.
     */
    static Integer[] RebelsAttack(int rebels, int rebelStrength, int defenders, int rebelHeld) {
        // at most 20000 fighters of each side take part
        int defenderCount = 20000;
        int rebelPower;
        int rebelCount;
        if (rebels >= 20000) {
            rebelPower = rebelStrength * 20000;
            rebelCount = 20000;
        } else {
            rebelPower = rebels * rebelStrength;
            rebelCount = rebels;
        }
        // The penalty is rolled even when it is not used. Rebel strength above 15 gives defenders
        // that strength minus the roll. Any lower strength ends at 1, because -2 and non-positive
        // results are both raised to 1. Example: strength 20 with a roll of 7 gives 13.
        int strengthPenalty = Functions.generateNum(15, 1);
        int defenderStrength;
        if (rebelStrength > 15) {
            defenderStrength = rebelStrength - strengthPenalty;
        } else if (rebelStrength > 2) {
            defenderStrength = -2;
        } else {
            defenderStrength = 1;
        }
        if (defenderStrength <= 0) {
            defenderStrength = 1;
        }
        int defenderPower;
        if (defenders >= 20000) {
            defenderPower = defenderStrength * 20000;
        } else {
            defenderPower = defenders * defenderStrength;
            defenderCount = defenders;
        }
        int differential;
        int damageDefenders;
        int damageRebels;
        int chance;
        if (rebelPower > 0 && defenderPower > 0) {
            // Rebels stronger. Ratio 1 caps losses at 30% for rebels and 25% for defenders, with
            // chance 40. Ratio 2 gives 20% and 40% with chance 75. Ratio 3 or 4 gives 5% and 50%,
            // and higher ratios give 2% and 50%, both with chance 100.
            if (rebelPower > defenderPower) {
                differential = (int) (double) (rebelPower / defenderPower);
                if (differential <= 1) {
                    damageDefenders = 25;
                    damageRebels = 30;
                    chance = 40;
                } else if (differential == 2) {
                    damageRebels = 20;
                    damageDefenders = 40;
                    chance = 75;
                } else if (differential != 3 && differential != 4) {
                    if (differential <= 4) {
                        damageRebels = 0;
                        damageDefenders = 0;
                        chance = 0;
                    } else {
                        damageRebels = 2;
                        damageDefenders = 50;
                        chance = 100;
                    }
                } else {
                    damageRebels = 5;
                    damageDefenders = 50;
                    chance = 100;
                }
            } else {
                // Rebels not stronger. Ratio 1 gives 35% for rebels and 15% for defenders with
                // chance 30. Ratio 2 gives 45% and 7% with chance 10. Higher ratios give 50%
                // against 5% or 2%, with chance 0.
                differential = (int) (double) (defenderPower / rebelPower);
                if (differential <= 1) {
                    damageRebels = 35;
                    damageDefenders = 15;
                    chance = 30;
                } else if (differential == 2) {
                    damageRebels = 45;
                    damageDefenders = 7;
                    chance = 10;
                } else {
                    if (differential == 3 || differential == 4) {
                        damageRebels = 50;
                        damageDefenders = 5;
                    } else if (differential > 4) {
                        damageRebels = 50;
                        damageDefenders = 2;
                    } else {
                        damageRebels = 0;
                        damageDefenders = 0;
                    }
                    chance = 0;
                }
            }
        } else if (rebelPower <= 0 || defenderPower > 0) {
            damageRebels = 0;
            differential = 0;
            damageDefenders = 0;
            chance = 0;
        } else {
            damageRebels = 0;
            differential = 0;
            damageDefenders = 0;
            chance = 100;
        }
        // losses are a rolled percentage of the fighting force
        int rebelsLost;
        if (damageRebels > 1) {
            int rndPercent = Functions.generateNum(damageRebels, 1);
            // The integer division comes first: 20000 fighters and a roll of 12 give 200 × 12 =
            // 2400 lost, and a force under 100 loses nothing.
            rebelsLost = rebelCount / 100 * rndPercent;
            if (rebels > rebelsLost) {
                rebels -= rebelsLost;
            } else {
                rebelsLost = rebels;
                rebels = 0;
            }
        } else {
            rebelsLost = 0;
        }
        int defendersLost;
        if (damageDefenders > 1) {
            int rndPercent = Functions.generateNum(damageDefenders, 1);
            // Defender losses use the same percentage rule on defenderCount and are clamped to the
            // defenders present.
            defendersLost = defenderCount / 100 * rndPercent;
            if (defenders > defendersLost) {
                defenders -= defendersLost;
            } else {
                defendersLost = defenders;
                defenders = 0;
            }
        } else {
            defendersLost = 0;
        }
        int rndChance = Functions.generateNum(100, 1);
        int won;
        int success;
        if (rndChance <= chance) {
            won = 1;
            success = 1;
        } else {
            won = 0;
            success = 0;
        }
        int rebelHeldAfter;
        int recovered;
        int defendersAfter;
        if (won != 0) {
            // On success, a roll bounded by 2500000 decides how many of the remaining defenders
            // switch to the rebel side; if it reaches their count, all of them switch. defenders
            // is rewritten to the number moved.
            int transferRoll = Functions.generateNum(2500000, 1);
            if (transferRoll >= defenders) {
                rebelHeldAfter = rebelHeld + defenders;
                recovered = 0;
                defendersAfter = 0;
            } else {
                defendersAfter = defenders - transferRoll;
                rebelHeldAfter = rebelHeld + transferRoll;
                defenders = transferRoll;
                recovered = 0;
            }
        } else {
            // On failure, up to 100000 of the rebel-held stock returns to the defenders, clamped
            // to what the rebels held. defenders is then reported as 0 moved.
            recovered = Functions.generateNum(100000, 1);
            if (recovered >= rebelHeld) {
                defendersAfter = defenders + rebelHeld;
                recovered = rebelHeld;
                rebelHeldAfter = 0;
            } else {
                defendersAfter = defenders + recovered;
                rebelHeldAfter = rebelHeld - recovered;
            }
            defenders = 0;
        }
        // Indexes 3 and 4 are the new defender and rebel-held stocks, and 12 and 13 are the
        // amounts moved each way.
        return new Integer[]{rebels, rebelPower, rebelStrength, defendersAfter, rebelHeldAfter, defenderPower,
                differential, chance, rebelCount, defenderCount, strengthPenalty, defenderStrength, defenders,
                recovered, damageRebels, damageDefenders, rebelsLost, defendersLost, rndChance, success};
    }

    /**
     * Fleet battle of ships and submarines on both sides. A's combined power counts for only a
     * quarter, so A must have roughly four times B's raw power to be the stronger side. The
     * floored ratio picks the chance and the share of each of the four counts at risk. won is the
     * chance test, and success also requires that A keeps something and B is wiped out.
     */
    public static Integer[] SeaPowerBattle(int shipsA, int shipStrengthA, int shipsB, int shipStrengthB,
            int submarinesA, int submarineStrengthA, int submarinesB, int submarineStrengthB) {
        int shipPowerA;
        if (shipsA > 0) {
            // Ships weigh twice their strength and submarines three times. 10 ships of 5 and 4
            // submarines of 6 give 100 + 72 = 172, which counts as 43 for A.
            shipPowerA = shipsA * shipStrengthA * 2;
        } else {
            shipPowerA = 0;
        }
        int shipPowerB;
        if (shipsB > 0) {
            shipPowerB = shipsB * shipStrengthB * 2;
        } else {
            shipPowerB = 0;
        }
        int submarinePowerA;
        if (submarinesA > 0) {
            submarinePowerA = submarinesA * submarineStrengthA * 3;
        } else {
            submarinePowerA = 0;
        }
        int submarinePowerB;
        if (submarinesB > 0) {
            submarinePowerB = submarinesB * submarineStrengthB * 3;
        } else {
            submarinePowerB = 0;
        }
        double totalPowerA = shipPowerA + submarinePowerA;
        // the attacker's power counts for a quarter
        double powerA = Math.round(totalPowerA * 0.25);
        double powerB = shipPowerB + submarinePowerB;
        int damageShipsA;
        int damageSubmarinesA;
        int damageShipsB;
        int damageSubmarinesB;
        int chance;
        resolved: {
            noChance: {
                noDamage: {
                    if (powerA > 0.0 && powerB > 0.0) {
                        // A not stronger, ties included. Ratio 1: A risks a quarter of each kind
                        // and B a fifth, with chance 35. Ratio 2: A risks a third, and B's counts
                        // above 11 risk a fifteenth while smaller ones are at risk whole, with
                        // chance 15.
                        if (!(powerA > powerB)) {
                            double differential = (int) (powerB / powerA);
                            if (!(differential <= 1.0)) {
                                if (differential == 2.0) {
                                    if (shipsA > 3) {
                                        damageShipsA = (int) (double) (shipsA / 3);
                                    } else {
                                        damageShipsA = shipsA;
                                    }
                                    if (submarinesA > 3) {
                                        damageSubmarinesA = (int) (double) (submarinesA / 3);
                                    } else {
                                        damageSubmarinesA = submarinesA;
                                    }
                                    if (shipsB > 11) {
                                        damageShipsB = (int) (double) (shipsB / 15);
                                    } else {
                                        damageShipsB = shipsB;
                                    }
                                    if (submarinesB <= 11) {
                                        chance = 15;
                                        damageSubmarinesB = submarinesB;
                                    } else {
                                        damageSubmarinesB = (int) (double) (submarinesB / 15);
                                        chance = 15;
                                    }
                                } else {
                                    // Ratios above 4 come here. A's whole fleet is at risk, and B
                                    // loses a 125th of each kind at ratios 5 to 10 and a 500th
                                    // above 10, nothing when the count is at or below the divisor.
                                    // The noChance label sets the chance to 0.
                                    if (!(differential > 2.0) || !(differential <= 4.0)) {
                                        int quotient;
                                        if (differential > 4.0 && differential <= 10.0) {
                                            if (shipsB > 125) {
                                                damageShipsB = (int) (double) (shipsB / 125);
                                            } else {
                                                damageShipsB = 0;
                                            }
                                            if (submarinesB > 125) {
                                                quotient = submarinesB / 125;
                                                damageSubmarinesB = (int) (double) quotient;
                                                damageShipsA = shipsA;
                                                damageSubmarinesA = submarinesA;
                                                break noChance;
                                            }
                                        } else {
                                            if (!(differential > 10.0)) {
                                                break noDamage;
                                            }
                                            if (shipsB > 500) {
                                                damageShipsB = (int) (double) (shipsB / 500);
                                            } else {
                                                damageShipsB = 0;
                                            }
                                            if (submarinesB > 500) {
                                                quotient = submarinesB / 500;
                                                damageSubmarinesB = (int) (double) quotient;
                                                damageShipsA = shipsA;
                                                damageSubmarinesA = submarinesA;
                                                break noChance;
                                            }
                                        }
                                        damageShipsA = shipsA;
                                        damageSubmarinesA = submarinesA;
                                        damageSubmarinesB = 0;
                                        break noChance;
                                    }
                                    // Ratios 3 and 4: A risks half and B a 35th, nothing at 35 or
                                    // fewer, with chance 0.
                                    if (shipsA > 2) {
                                        damageShipsA = (int) (double) (shipsA / 2);
                                    } else {
                                        damageShipsA = shipsA;
                                    }
                                    if (submarinesA > 2) {
                                        damageSubmarinesA = (int) (double) (submarinesA / 2);
                                    } else {
                                        damageSubmarinesA = submarinesA;
                                    }
                                    if (shipsB > 35) {
                                        damageShipsB = (int) (double) (shipsB / 35);
                                    } else {
                                        damageShipsB = 0;
                                    }
                                    if (submarinesB <= 35) {
                                        damageSubmarinesB = 0;
                                        chance = 0;
                                    } else {
                                        damageSubmarinesB = (int) (double) (submarinesB / 35);
                                        chance = 0;
                                    }
                                }
                                break resolved;
                            }
                            // Ratio 1 row. When B has 5 submarines or fewer, the flow drops to the
                            // shared line below that puts all of them at risk.
                            if (shipsA > 4) {
                                damageShipsA = (int) (double) (shipsA / 4);
                            } else {
                                damageShipsA = shipsA;
                            }
                            if (submarinesA > 4) {
                                damageSubmarinesA = (int) (double) (submarinesA / 4);
                            } else {
                                damageSubmarinesA = submarinesA;
                            }
                            if (shipsB > 5) {
                                damageShipsB = (int) (double) (shipsB / 5);
                            } else {
                                damageShipsB = shipsB;
                            }
                            if (submarinesB > 5) {
                                damageSubmarinesB = (int) (double) (submarinesB / 5);
                                chance = 35;
                                break resolved;
                            }
                            chance = 35;
                        } else {
                            // A strictly stronger. Ratio 1: A a fifth and B a quarter, with chance
                            // 40. Ratio 2: above 9 A risks a fifteenth, else all, and B a third,
                            // with chance 60.
                            double differential = (int) (powerA / powerB);
                            if (differential <= 1.0) {
                                if (shipsA > 5) {
                                    damageShipsA = (int) (double) (shipsA / 5);
                                } else {
                                    damageShipsA = shipsA;
                                }
                                if (submarinesA > 5) {
                                    damageSubmarinesA = (int) (double) (submarinesA / 5);
                                } else {
                                    damageSubmarinesA = submarinesA;
                                }
                                if (shipsB > 4) {
                                    damageShipsB = (int) (double) (shipsB / 4);
                                } else {
                                    damageShipsB = shipsB;
                                }
                                if (submarinesB > 4) {
                                    damageSubmarinesB = (int) (double) (submarinesB / 4);
                                } else {
                                    damageSubmarinesB = submarinesB;
                                }
                                chance = 40;
                                break resolved;
                            }
                            if (differential == 2.0) {
                                if (shipsA > 9) {
                                    damageShipsA = (int) (double) (shipsA / 15);
                                } else {
                                    damageShipsA = shipsA;
                                }
                                damageSubmarinesA = submarinesA > 9 ? (int) (double) (submarinesA / 15) : submarinesA;
                                if (shipsB > 3) {
                                    damageShipsB = (int) (double) (shipsB / 3);
                                } else {
                                    damageShipsB = shipsB;
                                }
                                if (submarinesB > 3) {
                                    damageSubmarinesB = (int) (double) (submarinesB / 3);
                                } else {
                                    damageSubmarinesB = submarinesB;
                                }
                                chance = 60;
                                break resolved;
                            }
                            // Ratios 3 and 4: above 30 A risks a 35th, else nothing, and B half,
                            // with chance 80. Ratios 5 to 10 put all of B at risk and a 125th of
                            // A, with chance 100; above 10 A's divisor is 250.
                            if (differential > 2.0 && differential <= 4.0) {
                                if (shipsA > 30) {
                                    damageShipsA = (int) (double) (shipsA / 35);
                                } else {
                                    damageShipsA = 0;
                                }
                                if (submarinesA > 30) {
                                    damageSubmarinesA = (int) (double) (submarinesA / 35);
                                } else {
                                    damageSubmarinesA = 0;
                                }
                                if (shipsB > 2) {
                                    damageShipsB = (int) (double) (shipsB / 2);
                                } else {
                                    damageShipsB = shipsB;
                                }
                                if (submarinesB > 2) {
                                    damageSubmarinesB = (int) (double) (submarinesB / 2);
                                } else {
                                    damageSubmarinesB = submarinesB;
                                }
                                chance = 80;
                                break resolved;
                            }
                            if (differential > 4.0 && differential <= 10.0) {
                                if (shipsA > 125) {
                                    damageShipsA = (int) (double) (shipsA / 125);
                                } else {
                                    damageShipsA = 0;
                                }
                                if (submarinesA > 125) {
                                    damageSubmarinesA = (int) (double) (submarinesA / 125);
                                } else {
                                    damageSubmarinesA = 0;
                                }
                                if (shipsB > 1) {
                                    damageShipsB = (int) (double) shipsB;
                                } else {
                                    damageShipsB = shipsB;
                                }
                                if (submarinesB > 1) {
                                    chance = 100;
                                    damageSubmarinesB = (int) (double) submarinesB;
                                    break resolved;
                                }
                                chance = 100;
                            } else {
                                if (!(differential > 10.0)) {
                                    break noDamage;
                                }
                                damageShipsA = shipsA > 250 ? (int) (double) (shipsA / 250) : 0;
                                damageSubmarinesA = submarinesA > 250 ? (int) (double) (submarinesA / 250) : 0;
                                damageShipsB = shipsB;
                                chance = 100;
                            }
                        }
                        // Shared exit that puts all of B's submarines at risk, reached by the rows
                        // that did not set that damage themselves.
                        damageSubmarinesB = submarinesB;
                        break resolved;
                    }
                    // B without power: A gets chance 100 with no losses. Any other case without
                    // power falls through with no damage and chance 0.
                    if (powerA > 0.0 && powerB == 0.0) {
                        damageSubmarinesB = 0;
                        damageShipsA = 0;
                        damageSubmarinesA = 0;
                        damageShipsB = 0;
                        chance = 100;
                        break resolved;
                    }
                    if (powerA == 0.0) {
                        int sign = powerB > 0.0 ? 1 : powerB == 0.0 ? 0 : -1;
                    }
                }
                damageSubmarinesB = 0;
                damageShipsA = 0;
                damageSubmarinesA = 0;
                damageShipsB = 0;
            }
            chance = 0;
        }
        int rndShipsA;
        int shipsALost;
        // Each of the four counts loses a roll only when its damage exceeds 1, clamped at the
        // count.
        if (damageShipsA > 1) {
            rndShipsA = Functions.generateNum(damageShipsA, 1);
            shipsALost = 0 + rndShipsA;
            if (shipsA > rndShipsA) {
                shipsA -= rndShipsA;
            } else {
                shipsALost = shipsA;
                shipsA = 0;
            }
        } else {
            rndShipsA = 0;
            shipsALost = 0;
        }
        int rndShipsB;
        int shipsBLost;
        if (damageShipsB > 1) {
            rndShipsB = Functions.generateNum(damageShipsB, 1);
            shipsBLost = 0 + rndShipsB;
            if (shipsB > rndShipsB) {
                shipsB -= rndShipsB;
            } else {
                shipsBLost = shipsB;
                shipsB = 0;
            }
        } else {
            rndShipsB = 0;
            shipsBLost = 0;
        }
        int submarinesALost;
        int rndSubmarinesA;
        if (damageSubmarinesA > 1) {
            rndSubmarinesA = Functions.generateNum(damageSubmarinesA, 1);
            submarinesALost = 0 + rndSubmarinesA;
            if (submarinesA > rndSubmarinesA) {
                submarinesA -= rndSubmarinesA;
            } else {
                submarinesALost = submarinesA;
                submarinesA = 0;
            }
        } else {
            rndSubmarinesA = 0;
            submarinesALost = 0;
        }
        int submarinesBLost;
        int rndSubmarinesB;
        if (damageSubmarinesB > 1) {
            rndSubmarinesB = Functions.generateNum(damageSubmarinesB, 1);
            submarinesBLost = 0 + rndSubmarinesB;
            if (submarinesB > rndSubmarinesB) {
                submarinesB -= rndSubmarinesB;
            } else {
                submarinesBLost = submarinesB;
                submarinesB = 0;
            }
        } else {
            rndSubmarinesB = 0;
            submarinesBLost = 0;
        }
        int rndChance = Functions.generateNum(100, 1);
        int won;
        int success;
        if (rndChance <= chance) {
            // A successful roll that leaves B any ship or submarine, or leaves A with nothing,
            // still sets won but not success.
            if ((shipsA > 0 || submarinesA > 0) && shipsB == 0 && submarinesB == 0) {
                won = 1;
                success = 1;
            } else {
                won = 1;
                success = 0;
            }
        } else {
            won = 0;
            success = 0;
        }
        // Index 27 holds a constant 0, and won and success sit at 26 and 28.
        return new Integer[]{shipsA, shipStrengthA, shipPowerA, shipsB, shipStrengthB, shipPowerB, submarinesA,
                submarineStrengthA, submarinePowerA, submarinesB, submarineStrengthB, submarinePowerB, chance,
                damageShipsA, damageSubmarinesA, damageShipsB, damageSubmarinesB, rndShipsA, shipsALost, rndShipsB,
                shipsBLost, rndSubmarinesA, submarinesALost, rndSubmarinesB, submarinesBLost, rndChance, won, 0,
                success};
    }

    /**
     * Helicopter strike on tanks and artillery guarded by air defence. Defence power is reduced by
     * range as in BombingRaid, and the floored ratio picks the chance and the share of
     * helicopters, artillery and tanks at risk. Ground losses are limited by how many helicopters
     * survive, so helicopter losses are rolled first.
     */
    static Integer[] SeekAndDestroy(int helicopters, int helicopterStrength, int airDefense, int airDefenseStrength,
            int rangeNum, int tanks, int artillery) {
        // Integer division before widening: rangeNum 1500 gives 1.0, so the penalty is 1 whatever
        // the radius and the defence keeps its full power.
        float rangeFactor = rangeNum / 1000;
        int defensePower;
        if (airDefense > 0) {
            // defender power is divided by the range raised to the protection radius
            double rangePenalty = Math.pow(rangeFactor, Constants.AirDefenseProtectionRadius);
            double rawDefensePower = airDefense * airDefenseStrength;
            defensePower = Math.round((int) (double) (int) (rawDefensePower / rangePenalty));
        } else {
            defensePower = 0;
        }
        int attackPower;
        if (helicopters > 0) {
            attackPower = Math.round(helicopters * helicopterStrength);
        } else {
            attackPower = 0;
        }
        int differential;
        int damageHelicopters;
        int damageArtillery;
        int damageTanks;
        int chance;
        resolved: {
            if (attackPower > 0 && defensePower > 0) {
                noDamage: {
                    // Helicopters stronger. Ratio 1: helicopters risk a quarter, artillery and
                    // tanks a ninth, with chance 50. Ratio 2: helicopters a twelfth, artillery and
                    // tanks an eighth, with chance 75.
                    if (attackPower > defensePower) {
                        differential = (int) (double) (attackPower / defensePower);
                        if (differential <= 1) {
                            if (helicopters > 4) {
                                damageHelicopters = (int) (double) (helicopters / 4);
                            } else {
                                damageHelicopters = helicopters;
                            }
                            if (artillery > 9) {
                                damageArtillery = (int) (double) (artillery / 9);
                            } else {
                                damageArtillery = artillery;
                            }
                            if (tanks > 9) {
                                damageTanks = (int) (double) (tanks / 9);
                            } else {
                                damageTanks = tanks;
                            }
                            chance = 50;
                        } else if (differential == 2) {
                            if (helicopters > 12) {
                                damageHelicopters = (int) (double) (helicopters / 12);
                            } else {
                                damageHelicopters = helicopters;
                            }
                            if (artillery > 8) {
                                damageArtillery = (int) (double) (artillery / 8);
                            } else {
                                damageArtillery = artillery;
                            }
                            if (tanks > 8) {
                                int quotient = tanks / 8;
                                chance = 75;
                                damageTanks = (int) (double) quotient;
                            } else {
                                chance = 75;
                                damageTanks = tanks;
                            }
                        } else if (differential <= 2 || differential > 4) {
                            if (differential <= 4) {
                                break noDamage;
                            }
                            if (helicopters > 25) {
                                damageHelicopters = (int) (double) (helicopters / 25);
                            } else {
                                damageHelicopters = 0;
                            }
                            if (artillery > 6) {
                                damageArtillery = (int) (double) (artillery / 6);
                            } else {
                                damageArtillery = artillery;
                            }
                            if (tanks > 6) {
                                damageTanks = (int) (double) (tanks / 6);
                                chance = 100;
                            } else {
                                chance = 100;
                                damageTanks = tanks;
                            }
                        } else {
                            // A at 3 or 4 times B's power: helicopters risk a 15th (nothing at
                            // 15 or fewer), artillery and tanks a 7th, chance 90.
                            if (helicopters > 15) {
                                damageHelicopters = (int) (double) (helicopters / 15);
                            } else {
                                damageHelicopters = 0;
                            }
                            if (artillery > 7) {
                                damageArtillery = (int) (double) (artillery / 7);
                            } else {
                                damageArtillery = artillery;
                            }
                            if (tanks > 7) {
                                damageTanks = (int) (double) (tanks / 7);
                                chance = 90;
                            } else {
                                chance = 90;
                                damageTanks = tanks;
                            }
                        }
                    } else {
                        // Defence at least as strong. Ratio 1: helicopters a quarter, ground
                        // targets an eleventh, with chance 40. Ratio 2: a third and a twentieth,
                        // nothing at 20 or fewer, with chance 20. Ratio 3: half and a thirtieth,
                        // with chance 10.
                        differential = (int) (double) (defensePower / attackPower);
                        if (differential <= 1) {
                            if (helicopters > 4) {
                                damageHelicopters = (int) (double) (helicopters / 4);
                            } else {
                                damageHelicopters = helicopters;
                            }
                            damageArtillery = artillery > 11 ? (int) (double) (artillery / 11) : artillery;
                            if (tanks > 11) {
                                damageTanks = (int) (double) (tanks / 11);
                            } else {
                                damageTanks = tanks;
                            }
                            chance = 40;
                        } else if (differential == 2) {
                            if (helicopters > 3) {
                                damageHelicopters = (int) (double) (helicopters / 3);
                            } else {
                                damageHelicopters = helicopters;
                            }
                            if (artillery > 20) {
                                damageArtillery = (int) (double) (artillery / 20);
                            } else {
                                damageArtillery = 0;
                            }
                            if (tanks <= 20) {
                                damageTanks = 0;
                                chance = 20;
                            } else {
                                damageTanks = (int) (double) (tanks / 20);
                                chance = 20;
                            }
                        } else if (differential == 3) {
                            if (helicopters > 2) {
                                damageHelicopters = (int) (double) (helicopters / 2);
                            } else {
                                damageHelicopters = helicopters;
                            }
                            if (artillery > 30) {
                                damageArtillery = (int) (double) (artillery / 30);
                            } else {
                                damageArtillery = 0;
                            }
                            if (tanks <= 30) {
                                damageTanks = 0;
                                chance = 10;
                            } else {
                                damageTanks = (int) (double) (tanks / 30);
                                chance = 10;
                            }
                        } else {
                            // Ratio 4 and up: every helicopter is at risk, ground targets lose a
                            // hundredth only above 100, and the chance is 0.
                            if (differential <= 3) {
                                break noDamage;
                            }
                            if (helicopters > 0) {
                                damageHelicopters = helicopters;
                            } else {
                                damageHelicopters = 0;
                            }
                            if (artillery > 100) {
                                damageArtillery = (int) (double) (artillery / 100);
                            } else {
                                damageArtillery = 0;
                            }
                            if (tanks <= 100) {
                                damageTanks = 0;
                                chance = 0;
                            } else {
                                damageTanks = (int) (double) (tanks / 100);
                                chance = 0;
                            }
                        }
                    }
                    break resolved;
                }
                damageHelicopters = 0;
                damageArtillery = 0;
                damageTanks = 0;
                chance = 0;
            } else if (attackPower > 0 && defensePower == 0) {
                if (artillery > 5) {
                    damageArtillery = (int) (double) (artillery / 5);
                } else {
                    damageArtillery = artillery;
                }
                if (tanks > 5) {
                    damageTanks = (int) (double) (tanks / 5);
                } else {
                    damageTanks = tanks;
                }
                damageHelicopters = 0;
                differential = 0;
                chance = 100;
            } else {
                damageHelicopters = 0;
                damageArtillery = 0;
                damageTanks = 0;
                differential = 0;
                chance = 0;
            }
        }
        int helicoptersLost;
        int rndHelicopters;
        if (damageHelicopters > 1) {
            // Helicopter losses cannot exceed the number of defence units: damage 10 against 4
            // defence units rolls up to 4. With no defence units the damage is left as it is.
            if (airDefense > 0 && airDefense <= damageHelicopters) {
                damageHelicopters = airDefense;
            }
            helicoptersLost = Functions.generateNum(damageHelicopters, 1);
            if (helicopters > helicoptersLost) {
                helicopters -= helicoptersLost;
                rndHelicopters = helicoptersLost;
            } else {
                rndHelicopters = helicoptersLost;
                helicoptersLost = helicopters;
                helicopters = 0;
            }
        } else {
            helicoptersLost = 0;
            rndHelicopters = 0;
        }
        // each remaining helicopter destroys at most two targets of a kind
        int artilleryLost;
        int rndArtillery;
        if (damageArtillery > 1 && helicopters > 0) {
            if (attackPower > 0) {
                // Each surviving helicopter destroys at most two artillery pieces: 3 helicopters
                // left and artillery damage 20 cap the roll at 6. With no helicopters left, no
                // artillery or tanks are lost.
                int maxArtilleryDamage = helicopters * 2;
                if (maxArtilleryDamage <= damageArtillery) {
                    damageArtillery = maxArtilleryDamage;
                }
            }
            artilleryLost = Functions.generateNum(damageArtillery, 1);
            if (artillery > artilleryLost) {
                artillery -= artilleryLost;
                rndArtillery = artilleryLost;
            } else {
                rndArtillery = artilleryLost;
                artilleryLost = artillery;
                artillery = 0;
            }
        } else {
            artilleryLost = 0;
            rndArtillery = 0;
        }
        int tanksLost;
        int rndTanks;
        if (damageTanks > 1 && helicopters > 0) {
            if (attackPower > 0) {
                // Tanks get the same cap of twice the surviving helicopters, applied independently
                // of the artillery cap.
                int maxTankDamage = helicopters * 2;
                if (maxTankDamage <= damageTanks) {
                    damageTanks = maxTankDamage;
                }
            }
            tanksLost = Functions.generateNum(damageTanks, 1);
            if (tanks > tanksLost) {
                tanks -= tanksLost;
                rndTanks = tanksLost;
            } else {
                rndTanks = tanksLost;
                tanksLost = tanks;
                tanks = 0;
            }
        } else {
            tanksLost = 0;
            rndTanks = 0;
        }
        int rndChance = Functions.generateNum(100, 1);
        int won;
        int success;
        if (rndChance <= chance) {
            won = 1;
            success = 1;
        } else {
            won = 0;
            success = 0;
        }
        // result is 1 only when the roll succeeded and some artillery or tanks were destroyed.
        int result = won != 0 && artilleryLost == 0 && tanksLost == 0 ? 0 : success;
        // FullScaleAttack reads 4 for helicopters left, 13 and 14 for artillery lost and left, 16
        // and 17 for tanks lost and left, and 19 for helicopters lost. Index 0 is the defence
        // count as passed in, which this function leaves unchanged.
        return new Integer[]{airDefense, defensePower, airDefenseStrength, rangeNum, helicopters, helicopterStrength,
                attackPower, chance, differential, damageHelicopters, damageArtillery, damageTanks, rndArtillery,
                artilleryLost, artillery, rndTanks, tanksLost, tanks, rndHelicopters, helicoptersLost, rndChance,
                result};
    }

    /**
     * Stealth raid of units A against B that, on success, lets A's survivors destroy part of a
     * pool. Power is units times strength, and the floored ratio picks the chance and the share
     * each side risks. Losses are rolled, with a damage of 1 costing exactly one unit. Only then
     * does the chance roll decide whether the pool is hit.
     */
    public static Integer[] StealthAttack(int unitsA, int strengthA, int unitsB, int strengthB, int pool) {
        int powerA;
        if (unitsA > 0) {
            powerA = unitsA * strengthA;
        } else {
            powerA = 0;
        }
        int powerB;
        if (unitsB > 0) {
            powerB = unitsB * strengthB;
        } else {
            powerB = 0;
        }
        int differential;
        int damageA;
        int damageB;
        int chance;
        if (powerA > 0 && powerB > 0) {
            if (powerA <= powerB) {
                // A not stronger, ties included. Ratio 1: A a fifth and B an eighth, with chance
                // 30. Ratio 2: A a quarter and B a fifteenth, nothing at 15 or fewer, with chance
                // 10.
                differential = (int) (double) (powerB / powerA);
                if (differential <= 1) {
                    damageA = unitsA > 5 ? (int) (double) (unitsA / 5) : unitsA;
                    if (unitsB > 8) {
                        damageB = (int) (double) (unitsB / 8);
                    } else {
                        damageB = unitsB;
                    }
                    chance = 30;
                } else if (differential == 2) {
                    if (unitsA > 4) {
                        damageA = (int) (double) (unitsA / 4);
                    } else {
                        damageA = unitsA;
                    }
                    if (unitsB > 15) {
                        damageB = (int) (double) (unitsB / 15);
                        chance = 10;
                    } else {
                        chance = 10;
                        damageB = 0;
                    }
                } else if (differential != 3 && differential != 4) {
                    if (differential <= 4) {
                        chance = 0;
                        damageB = 0;
                        damageA = 0;
                    } else {
                        if (unitsA > 2) {
                            damageA = (int) (double) (unitsA / 2);
                        } else {
                            damageA = unitsA;
                        }
                        chance = 0;
                        damageB = 0;
                    }
                } else {
                    if (unitsA > 3) {
                        damageA = (int) (double) (unitsA / 3);
                    } else {
                        damageA = unitsA;
                    }
                    if (unitsB > 25) {
                        damageB = (int) (double) (unitsB / 25);
                        chance = 0;
                    } else {
                        chance = 0;
                        damageB = 0;
                    }
                }
            } else {
                // A strictly stronger. Ratio 1: a sixth each, with chance 40. Ratio 2: A a ninth
                // and B a quarter, with chance 75. Ratios 3 and 4: A a fifteenth, nothing at 15 or
                // fewer, and B a third, with chance 100. Above 4: B half and A nothing, with
                // chance 100.
                differential = (int) (double) (powerA / powerB);
                if (differential <= 1) {
                    if (unitsA > 6) {
                        damageA = (int) (double) (unitsA / 6);
                    } else {
                        damageA = unitsA;
                    }
                    if (unitsB > 6) {
                        damageB = (int) (double) (unitsB / 6);
                    } else {
                        damageB = unitsB;
                    }
                    chance = 40;
                } else if (differential == 2) {
                    if (unitsA > 9) {
                        damageA = (int) (double) (unitsA / 9);
                    } else {
                        damageA = unitsA;
                    }
                    if (unitsB > 4) {
                        damageB = (int) (double) (unitsB / 4);
                    } else {
                        damageB = unitsB;
                    }
                    chance = 75;
                } else if (differential == 3 || differential == 4) {
                    if (unitsA > 15) {
                        damageA = (int) (double) (unitsA / 15);
                    } else {
                        damageA = 0;
                    }
                    if (unitsB > 3) {
                        damageB = (int) (double) (unitsB / 3);
                    } else {
                        damageB = unitsB;
                    }
                    chance = 100;
                } else {
                    if (differential > 4) {
                        if (unitsB > 2) {
                            damageB = (int) (double) (unitsB / 2);
                        } else {
                            damageB = unitsB;
                        }
                        chance = 100;
                    } else {
                        chance = 0;
                        damageB = 0;
                    }
                    damageA = 0;
                }
            }
        } else {
            if (powerA > 0 && powerB == 0) {
                differential = 0;
                chance = 100;
                damageB = 0;
            } else {
                differential = 0;
                chance = 0;
                damageB = 0;
            }
            damageA = 0;
        }
        int lossA;
        int rndA;
        // Damage 1 costs one unit outright; larger damage is rolled. rndA keeps the intended loss
        // when fewer units were left.
        if (damageA > 0) {
            if (damageA > 1) {
                lossA = Functions.generateNum(damageA, 1);
            } else {
                lossA = 1;
            }
            if (unitsA > lossA) {
                unitsA -= lossA;
                rndA = lossA;
            } else {
                rndA = lossA;
                lossA = unitsA;
                unitsA = 0;
            }
        } else {
            lossA = 0;
            rndA = 0;
        }
        int lossB;
        int rndB;
        if (damageB > 0) {
            if (damageB > 1) {
                lossB = Functions.generateNum(damageB, 1);
            } else {
                lossB = 1;
            }
            if (unitsB > lossB) {
                unitsB -= lossB;
                rndB = lossB;
            } else {
                rndB = lossB;
                lossB = unitsB;
                unitsB = 0;
            }
        } else {
            lossB = 0;
            rndB = 0;
        }
        int rndChance = Functions.generateNum(100, 1);
        int won;
        int success;
        if (rndChance <= chance) {
            won = 1;
            success = 1;
        } else {
            won = 0;
            success = 0;
        }
        // each surviving attacker can destroy up to ten of the pool
        int maxPoolDamage;
        int poolLost;
        int rndPool;
        // The pool bound uses A's units after their losses: 4 survivors allow up to 40. A roll at
        // or above the pool takes all of it, while rndPool keeps the raw roll.
        if (won != 0 && unitsA > 0) {
            maxPoolDamage = unitsA * 10;
            poolLost = Functions.generateNum(maxPoolDamage, 1);
            if (poolLost >= pool) {
                rndPool = poolLost;
                poolLost = pool;
                pool = 0;
            } else {
                pool -= poolLost;
                rndPool = poolLost;
            }
        } else {
            rndPool = 0;
            poolLost = 0;
            maxPoolDamage = 0;
        }
        // result is 1 only when the roll succeeded and some of the pool was destroyed.
        int result = won != 0 && poolLost == 0 ? 0 : success;
        return new Integer[]{unitsA, powerA, strengthA, unitsB, strengthB, powerB, differential, chance, damageA,
                damageB, rndA, rndB, lossA, lossB, rndPool, maxPoolDamage, poolLost, pool, rndChance, result};
    }

    /**
     * Submarine duel with the same ratio rows, chances and one-unit minimum loss as StealthAttack.
     * On success, A's surviving submarines then sink up to two pool units each; in FullScaleAttack
     * the pool is the enemy's surface ships.
     */
    private static Integer[] SubmarinesAttack(int unitsA, int strengthA, int unitsB, int strengthB, int pool) {
        int powerA;
        if (unitsA > 0) {
            powerA = unitsA * strengthA;
        } else {
            powerA = 0;
        }
        int powerB;
        if (unitsB > 0) {
            powerB = unitsB * strengthB;
        } else {
            powerB = 0;
        }
        int differential;
        int damageA;
        int damageB;
        int chance;
        if (powerA > 0 && powerB > 0) {
            if (powerA <= powerB) {
                differential = (int) (double) (powerB / powerA);
                if (differential <= 1) {
                    damageA = unitsA > 5 ? (int) (double) (unitsA / 5) : unitsA;
                    if (unitsB > 8) {
                        damageB = (int) (double) (unitsB / 8);
                    } else {
                        damageB = unitsB;
                    }
                    chance = 30;
                } else if (differential == 2) {
                    if (unitsA > 4) {
                        damageA = (int) (double) (unitsA / 4);
                    } else {
                        damageA = unitsA;
                    }
                    if (unitsB > 15) {
                        damageB = (int) (double) (unitsB / 15);
                    } else {
                        damageB = 0;
                    }
                    chance = 10;
                } else if (differential != 3 && differential != 4) {
                    if (differential <= 4) {
                        damageB = 0;
                        chance = 0;
                        damageA = 0;
                    } else {
                        if (unitsA > 2) {
                            damageA = (int) (double) (unitsA / 2);
                        } else {
                            damageA = unitsA;
                        }
                        damageB = 0;
                        chance = 0;
                    }
                } else {
                    if (unitsA > 3) {
                        damageA = (int) (double) (unitsA / 3);
                    } else {
                        damageA = unitsA;
                    }
                    if (unitsB > 25) {
                        damageB = (int) (double) (unitsB / 25);
                    } else {
                        damageB = 0;
                    }
                    chance = 0;
                }
            } else {
                differential = (int) (double) (powerA / powerB);
                if (differential <= 1) {
                    if (unitsA > 6) {
                        damageA = (int) (double) (unitsA / 6);
                    } else {
                        damageA = unitsA;
                    }
                    if (unitsB > 6) {
                        damageB = (int) (double) (unitsB / 6);
                    } else {
                        damageB = unitsB;
                    }
                    chance = 40;
                } else if (differential == 2) {
                    damageA = unitsA > 9 ? (int) (double) (unitsA / 9) : unitsA;
                    if (unitsB > 4) {
                        damageB = (int) (double) (unitsB / 4);
                    } else {
                        damageB = unitsB;
                    }
                    chance = 75;
                } else if (differential == 3 || differential == 4) {
                    if (unitsA > 15) {
                        damageA = (int) (double) (unitsA / 15);
                    } else {
                        damageA = 0;
                    }
                    if (unitsB > 3) {
                        damageB = (int) (double) (unitsB / 3);
                        chance = 100;
                    } else {
                        chance = 100;
                        damageB = unitsB;
                    }
                } else {
                    if (differential <= 4) {
                        damageB = 0;
                        chance = 0;
                    } else {
                        if (unitsB > 2) {
                            damageB = (int) (double) (unitsB / 2);
                        } else {
                            damageB = unitsB;
                        }
                        chance = 100;
                    }
                    damageA = 0;
                }
            }
        } else {
            // One-sided fights cost nothing; A with power against a powerless B gets chance 100.
            if (powerA <= 0 || powerB != 0) {
                differential = 0;
                damageB = 0;
                chance = 0;
            } else {
                differential = 0;
                damageB = 0;
                chance = 100;
            }
            damageA = 0;
        }
        int lossA;
        int rndA;
        if (damageA > 0) {
            if (damageA > 1) {
                lossA = Functions.generateNum(damageA, 1);
            } else {
                lossA = 1;
            }
            if (unitsA > lossA) {
                unitsA -= lossA;
                rndA = lossA;
            } else {
                rndA = lossA;
                lossA = unitsA;
                unitsA = 0;
            }
        } else {
            lossA = 0;
            rndA = 0;
        }
        int lossB;
        int rndB;
        if (damageB > 0) {
            if (damageB > 1) {
                lossB = Functions.generateNum(damageB, 1);
            } else {
                lossB = 1;
            }
            if (unitsB > lossB) {
                unitsB -= lossB;
                rndB = lossB;
            } else {
                rndB = lossB;
                lossB = unitsB;
                unitsB = 0;
            }
        } else {
            lossB = 0;
            rndB = 0;
        }
        int rndChance = Functions.generateNum(100, 1);
        int won;
        int success;
        if (rndChance <= chance) {
            won = 1;
            success = 1;
        } else {
            won = 0;
            success = 0;
        }
        int poolLost;
        int maxPoolDamage;
        int poolDamage;
        int rndPool;
        if (won != 0) {
            if (unitsA > 0) {
                // poolDamage is the smaller of the pool and twice A's survivors. Example: 3
                // survivors and a pool of 10 cap the roll at 6, while 7 survivors against the same
                // pool cap it at 10.
                maxPoolDamage = unitsA * 2;
                if (pool >= maxPoolDamage) {
                    poolDamage = maxPoolDamage;
                } else {
                    poolDamage = pool;
                }
            } else {
                poolDamage = 0;
                maxPoolDamage = 0;
            }
            // A pool damage of 1 sinks exactly one unit; larger values are rolled and clamped to
            // the pool.
            if (poolDamage > 0) {
                if (poolDamage > 1) {
                    poolLost = Functions.generateNum(poolDamage, 1);
                } else {
                    poolLost = 1;
                }
                if (pool > poolLost) {
                    pool -= poolLost;
                    rndPool = poolLost;
                } else {
                    rndPool = poolLost;
                    poolLost = pool;
                    pool = 0;
                }
            } else {
                poolLost = 0;
                rndPool = 0;
            }
        } else {
            poolLost = 0;
            rndPool = 0;
            poolDamage = 0;
            maxPoolDamage = 0;
        }
        // result is 1 only for a success that sank some of the pool.
        int result = won != 0 && poolLost == 0 ? 0 : success;
        // Index 15 holds a constant 0. FullScaleAttack reads 0 and 3 for survivors, 12 and 13 for
        // the losses of A and B, and 18 and 19 for pool lost and left.
        return new Integer[]{unitsA, powerA, strengthA, unitsB, strengthB, powerB, differential, chance, damageA,
                damageB, rndA, rndB, lossA, lossB, poolDamage, 0, maxPoolDamage, rndPool, poolLost, pool, rndChance,
                result};
    }
}
