package com.obbetec.meegame.middleeastempire;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import com.obbetec.meegame.middleeastempire.database.BlockadeData;
import com.obbetec.meegame.middleeastempire.database.BorderRecord;
import com.obbetec.meegame.middleeastempire.database.CountryState;
import com.obbetec.meegame.middleeastempire.database.EconomyNews;
import com.obbetec.meegame.middleeastempire.database.GameDatabase;
import com.obbetec.meegame.middleeastempire.database.RelationsNewsRecord;
import com.obbetec.meegame.middleeastempire.database.RelationsOpRecord;
import com.obbetec.meegame.middleeastempire.database.RelationsRecord;
import com.obbetec.meegame.middleeastempire.database.SpyNews;
import com.obbetec.meegame.middleeastempire.database.WarNews;
import com.obbetec.meegame.middleeastempire.model.ConflictCalculator;
import com.obbetec.meegame.middleeastempire.model.CountryData;
import com.obbetec.meegame.middleeastempire.model.CountryInfo;
import com.obbetec.meegame.middleeastempire.model.EmpireBonusCalculator;
import com.obbetec.meegame.middleeastempire.model.GameUtils;
import com.obbetec.meegame.middleeastempire.model.SpyMissionResolver;

import java.util.List;

/**
 * Passes one turn while the loading screen shows its waiting text, then opens NewsActivity.
 * Countries are held as their 48 TblCountry columns, in table order, and relations as 17 slots.
 */
public class PassTurnActivity extends Activity {

    // The turn's plain choices: one chance in N for an AI request, spy mission or war per turn
    // (not final, so that tests can make them certain).
    static int REQUEST_CHANCE = 10, SPY_CHANCE = 10, WAR_CHANCE = 4;
    // An AI spends up to half its money on one batch, from the buy dialog's batch sizes.
    static final int[] BATCHES = {10000, 5000, 2500, 1000, 500, 250, 100, 50, 10, 5, 1};
    // Spy missions an AI sends, with the spy center's prices.
    static final int[] SPY_MISSIONS = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 13, 16};
    static final int[] SPY_PRICES = {25, 10, 35, 75, 100, 250, 100, 300, 700, 175, 500, 50, 950};

    // Column indexes of TblCountry.
    static final int LAND = 2, MONEY = 3, CIVILIANS = 4, REBELS = 5, RESERVES = 6, TURN = 7,
            TECH_EDUCATION = 18, TECH_INDUSTRY = 20, TECH_BANKS = 23, USA = 40, SCORE = 46;
    // Buy type 1..7 (tank, artillery, anti-air, helicopter, jet, ship, submarine): its unit column,
    // its price index in computeUnitCounts and the supplier relation it must exceed (rising, so
    // the types a relation allows are always 1 to some n).
    static final int[] UNIT_COLUMN = {0, 9, 11, 10, 13, 12, 14, 15};
    static final int[] PRICE_INDEX = {0, 0, 2, 1, 4, 3, 5, 6};
    static final int[] MIN_RELATION = {0, 4, 5, 6, 7, 7, 8, 8};
    // The combat engine's unit order (troops, tanks, jets, anti-air, ships, artillery, helicopters,
    // submarines) as unit columns; the tech column of each is 20 further on.
    static final int[] WAR_UNITS = {8, 9, 12, 10, 14, 11, 13, 15};

    private final GameDatabase db = new GameDatabase(this);
    final int[][] country = new int[18][];
    final int[][] relations = new int[18][];
    int[] blockade;
    int player;
    Thread worker;

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Where the screen may still turn, the manifest's configChanges keep this activity and its worker.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.loading);
        ((TextView) findViewById(R.id.waitingToGameStart)).setText(getResources().getString(R.string._pass_turn12));
        // The turn is computed off the UI thread; the news opens on the UI thread once it is done.
        worker = new Thread() {
            public void run() {
                passTurn();
                // Closed once the whole turn is saved: the activity may be destroyed before that.
                db.close();
                runOnUiThread(new Runnable() {
                    public void run() {
                        startActivity(new Intent(PassTurnActivity.this, NewsActivity.class));
                        finish();
                    }
                });
            }
        };
        worker.start();
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the turn is computed.
    }

    void passTurn() {
        for (int i = 1; i <= 17; i++) {
            for (com.obbetec.meegame.middleeastempire.database.CountryData c : db.getCountries(i)) country[i] = row(c);
            for (RelationsRecord r : db.loadRelations(i)) relations[i] = row(r);
            if (country[i][LAND] == 1) player = i;
        }
        for (BlockadeData b : db.getBlockades()) blockade = row(b);
        // 1. Per-turn flags, news and power cleared; military aid counts down.
        db.resetGameData();
        for (int i = 1; i <= 17; i++)
            for (RelationsOpRecord o : db.loadRelationOPs(i)) {
                int[] op = row(o);
                for (int j = 1; j <= 17; j++) if (op[j] > 0) op[j]--;
                db.updateRelationsOp(new RelationsOpRecord(i, op[1], op[2], op[3], op[4], op[5], op[6], op[7], op[8], op[9], op[10], op[11], op[12], op[13], op[14], op[15], op[16], op[17]));
            }
        // 2. Income, as the economy screen shows it for the next turn.
        for (int i = 1; i <= 17; i++) if (alive(i)) country[i][MONEY] += income(i);
        for (int i = 1; i <= 17; i++) {
            if (i == player || !alive(i)) continue;
            // 3. AI purchases, 4. requests to the player, 5. spying on the player, 6. war.
            if (blockade[i] == 0) buyUnits(i);
            if (alive(player)) sendRequest(i);
            if (alive(player) && relations[i][player] >= 1 && relations[i][player] < 7 && GameUtils.randomInt(SPY_CHANCE, 1) == 1) spyOn(i, player);
            if (GameUtils.randomInt(WAR_CHANCE, 1) == 1) makeWar(i);
        }
        // 7. The turn advances and every row is saved.
        for (int i = 1; i <= 17; i++) {
            country[i][TURN]++;
            save(country[i]);
            int[] r = relations[i];
            db.updateRelations(new RelationsRecord(i, r[1], r[2], r[3], r[4], r[5], r[6], r[7], r[8], r[9], r[10], r[11], r[12], r[13], r[14], r[15], r[16], r[17]));
        }
        int[] b = blockade;
        db.updateBlockades(new BlockadeData(1, b[1], b[2], b[3], b[4], b[5], b[6], b[7], b[8], b[9], b[10], b[11], b[12], b[13], b[14], b[15], b[16], b[17]));
        // 8. The power ranking of the countries still in the game.
        for (int i = 1; i <= 17; i++) {
            if (!alive(i)) continue;
            db.savePower(new CountryState(i, land(i), country[i][CIVILIANS], country[i][REBELS], owned(i)));
        }
    }

    // A country is in the game while its own slot is 100; conquest or destruction puts more there.
    boolean alive(int i) {
        return relations[i][i] <= 100;
    }

    int owned(int i) {
        int[] r = relations[i];
        return CountryData.countMatchingSlots(i, r[1], r[2], r[3], r[4], r[5], r[6], r[7], r[8], r[9], r[10], r[11], r[12], r[13], r[14], r[15], r[16], r[17]);
    }

    int land(int i) {
        int[] r = relations[i];
        return CountryData.computeScore(i, r[1], r[2], r[3], r[4], r[5], r[6], r[7], r[8], r[9], r[10], r[11], r[12], r[13], r[14], r[15], r[16], r[17]);
    }

    // The economy screen's "money next turn": the civilian share drops by 5% per country held
    // beyond the first (2 to 16), then the bonuses are added.
    int income(int i) {
        int[] c = country[i], r = relations[i];
        int owned = owned(i);
        int civilianPer = owned >= 2 && owned <= 16 ? 105 - 5 * owned : 100;
        long civilianMoney = Math.round((c[CIVILIANS] + c[RESERVES]) * EmpireBonusCalculator.getRate(i) / 100.0 * civilianPer);
        return EmpireBonusCalculator.computeBonusTotal(civilianMoney, c[TECH_EDUCATION], c[TECH_BANKS], r[1], r[2], r[3], r[4], r[5], r[6], r[7], r[8], r[9],
                r[10], r[11], r[12], r[13], r[14], r[15], r[16], r[17], c[USA], c[USA + 1], c[USA + 2], c[USA + 3]);
    }

    // Buys one batch of a unit the best-related superpower sells to this country.
    void buyUnits(int i) {
        int[] c = country[i];
        // Suppliers 1 USA, 2 Russia, 3 Europe, 4 China; their relation columns.
        int[] supplierColumn = {0, USA, USA + 1, USA + 3, USA + 2};
        int supplier = 1;
        for (int s = 2; s <= 4; s++) if (c[supplierColumn[s]] > c[supplierColumn[supplier]]) supplier = s;
        int relation = c[supplierColumn[supplier]], types = 0;
        for (int u = 1; u <= 7; u++) if (relation > MIN_RELATION[u]) types++;
        if (types == 0) return;
        int unit = GameUtils.randomInt(types, 1);
        Integer[] prices = CountryInfo.computeUnitCounts(supplier, c[TECH_INDUSTRY], c[MONEY] / 2, c[29], c[30], c[31], c[32], c[33], c[34], c[35]);
        int price = prices[PRICE_INDEX[unit]];
        for (int quantity : BATCHES) {
            if (price > 0 && quantity * price <= c[MONEY] / 2) {
                c[MONEY] -= quantity * price;
                c[UNIT_COLUMN[unit]] += quantity;
                db.saveEconomyNews(new EconomyNews(0, i, 2, unit, quantity * price, quantity, supplier));
                return;
            }
        }
    }

    // Requests the player answers in the news: 2 cease-fire, 3 improve, 4 peace, 5 alliance,
    // offered at the relations where the player's own diplomacy menu offers them.
    void sendRequest(int i) {
        int relation = relations[i][player];
        if (relation < 1 || relation > 10 || relations[player][i] > 10 || GameUtils.randomInt(REQUEST_CHANCE, 1) != 1) return;
        // At 7 (neutral) only the peace treaty raises relations, so that is what is asked.
        int code = relation == 1 ? 2 : relation == 9 ? 5 : relation == 7 ? 4 : relation <= 8 ? 3 : 0;
        if (code == 0) return;
        // The data fields are improve, request code, threaten and money; the op is the one the
        // player's own menu uses for the same step.
        db.saveRelationNews(new RelationsNewsRecord(0, i, player, new int[]{0, 0, 1, 4, 5, 6}[code], relation,
                GameUtils.join(new String[]{"0", String.valueOf(code), "0", "0"})));
    }

    // A spy mission of the spy center, resolved by its own rules and reported to the target.
    void spyOn(int i, int target) {
        int k = GameUtils.randomInt(SPY_MISSIONS.length, 1) - 1;
        int[] x = country[i], y = country[target];
        if (SPY_PRICES[k] > x[MONEY]) return;
        Integer[] d = SpyMissionResolver.resolve(i, target, SPY_MISSIONS[k], SPY_PRICES[k],
                x[3], x[4], x[5], x[6], x[8], x[9], x[10], x[11], x[12], x[13], x[14], x[15], x[16], x[17], x[18], x[19], x[20], x[21],
                x[22], x[23], x[24], x[25], x[26], x[27], x[28], x[29], x[30], x[31], x[32], x[33], x[34], x[35], x[36], x[37], x[38],
                x[39], x[40], x[41], x[42], x[43], x[46],
                y[3], y[4], y[5], y[6], y[8], y[9], y[10], y[11], y[12], y[13], y[14], y[15], y[16], y[17], y[18], y[19], y[20], y[21],
                y[22], y[23], y[24], y[25], y[26], y[27], y[28], y[29], y[30], y[31], y[32], y[33], y[34], y[35], y[36], y[37], y[38],
                y[39], y[40], y[41], y[42], y[43], y[46]);
        // Slots 9-49 and 50-90 hold both countries' state after the mission, in argument order.
        for (int n = 0; n < 41; n++) {
            int column = n < 4 ? n + 3 : n < 40 ? n + 4 : SCORE;
            x[column] = d[9 + n];
            y[column] = d[50 + n];
        }
        int outcome = d[6];
        String data = outcome == 1 || outcome == 3 || outcome == 5 || outcome == 9
                ? GameUtils.join(new String[]{String.valueOf(d[4]), String.valueOf(d[5]), String.valueOf(d[2]), String.valueOf(d[2]), String.valueOf(d[3]), String.valueOf(d[7]), String.valueOf(x[38]), String.valueOf(y[39])})
                : String.valueOf(d[5]);
        db.addSpyNews(new SpyNews(db.countSpyNews() + 1, i, target, SPY_MISSIONS[k], outcome, data));
        // Outcome 21 kills the target's civilians, which takes it out of the game.
        if (outcome == 21) {
            y[CIVILIANS] = 0;
            updateLosing(target, 1001);
        }
    }

    // A full-scale war on a bordering enemy; a decisive win conquers it.
    void makeWar(int i) {
        List<BorderRecord> rows = db.getBorders(i);
        if (rows.isEmpty()) return;
        BorderRecord borders = rows.get(0);
        int[] border = {0, borders.getBorderEgypt(), borders.getBorderPalestine(), borders.getBorderIran(), borders.getBorderLebanon(),
                borders.getBorderSyria(), borders.getBorderTurkey(), borders.getBorderJordan(), borders.getBorderIraq(), borders.getBorderKuwait(),
                borders.getBorderSaudi(), borders.getBorderUae(), borders.getBorderYemen(), borders.getBorderOman(), borders.getBorderQatar(),
                borders.getBorderIsrael(), borders.getBorderBahrain(), borders.getBorderCyprus()};
        for (int t = 1; t <= 17; t++) {
            if (t == i || !alive(t) || relations[i][t] != 1 || border[t] != 1 || db.countWarsBetween(i, t) > 0) continue;
            int[] a = country[i], b = country[t];
            int[] u = WAR_UNITS;
            Integer[] r = ConflictCalculator.calculateCampaignOutcome(land(i), land(t),
                    a[u[0]], a[u[1]], a[u[2]], a[u[3]], a[u[4]], a[u[5]], a[u[6]], a[u[7]],
                    a[u[0] + 20], a[u[1] + 20], a[u[2] + 20], a[u[3] + 20], a[u[4] + 20], a[u[5] + 20], a[u[6] + 20], a[u[7] + 20],
                    b[u[0]], b[u[1]], b[u[2]], b[u[3]], b[u[4]], b[u[5]], b[u[6]], b[u[7]],
                    b[u[0] + 20], b[u[1] + 20], b[u[2] + 20], b[u[3] + 20], b[u[4] + 20], b[u[5] + 20], b[u[6] + 20], b[u[7] + 20],
                    a[RESERVES], b[RESERVES]);
            // Losses come in pairs (attacker, defender) for troops, tanks, jets, anti-air,
            // submarines, ships, artillery and helicopters.
            int[] lossColumn = {8, 9, 12, 10, 15, 14, 11, 13};
            String[] data = new String[19];
            for (int n = 0; n < 8; n++) {
                a[lossColumn[n]] = Math.max(0, a[lossColumn[n]] - r[2 * n]);
                b[lossColumn[n]] = Math.max(0, b[lossColumn[n]] - r[2 * n + 1]);
            }
            a[RESERVES] = r[36];
            b[RESERVES] = r[37];
            for (int n = 0; n < 18; n++) data[n] = String.valueOf(r[n]);
            data[18] = String.valueOf(r[35]);
            db.addWarNews(new WarNews(db.countWarNews() + 1, i, t, 100, r[34], 0, GameUtils.join(data)));
            if (r[34] == 1 && r[35] == 10) updateLosing(t, CountryData.getCountryId(i));
            return;
        }
    }

    // GameActivity's updateLosing on the relations held here: the loser's wars lift their
    // blockades, its slot takes the new value everywhere, and what it held passes on with it.
    void updateLosing(int losingCountry, int newRelation) {
        for (int j = 1; j <= 17; j++) if (relations[losingCountry][j] == 1) blockade[j] = 0;
        for (int i = 1; i <= 17; i++) relations[i][losingCountry] = newRelation;
        if (newRelation > 100)
            for (int i = 1; i <= 17; i++)
                for (int j = 1; j <= 17; j++)
                    if (relations[i][j] > 100 && relations[i][j] <= 117 && CountryData.getCountryIndex(relations[i][j]) == losingCountry)
                        relations[i][j] = newRelation;
    }

    static int[] row(com.obbetec.meegame.middleeastempire.database.CountryData c) {
        return new int[]{c.getPlayerId(), c.getDifficulty(), c.getLand(), c.getMoney(), c.getCivilians(), c.getRebels(), c.getReserves(),
                c.getTurnPass(), c.getTroops(), c.getTanks(), c.getAntiAir(), c.getArtillery(), c.getJets(), c.getHelicopters(), c.getShips(),
                c.getSubmarines(), c.getBallisticMissiles(), c.getAntiBallisticMissiles(), c.getTechEducation(), c.getTechScience(),
                c.getTechIndustry(), c.getTechInternationalRelations(), c.getTechWelfare(), c.getTechBanks(), c.getTechMilitaryIndustry(),
                c.getTechNuclearWarHead(), c.getTechBiologicalWarHead(), c.getTechChemicalWarHead(), c.getTechTroops(), c.getTechTanks(),
                c.getTechAntiAir(), c.getTechArtillery(), c.getTechJets(), c.getTechHelicopters(), c.getTechShips(), c.getTechSubmarines(),
                c.getTechBallistic(), c.getTechAntiBallistic(), c.getTechEspionage(), c.getTechCounterEspionage(), c.getRelationsWithUsa(),
                c.getRelationsWithRussia(), c.getRelationsWithChina(), c.getRelationsWithEurope(), c.getSpecialBuy(), c.getRank(),
                c.getScore(), c.getPositionAndStatus()};
    }

    void save(int[] v) {
        db.updateCountry(new com.obbetec.meegame.middleeastempire.database.CountryData(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9],
                v[10], v[11], v[12], v[13], v[14], v[15], v[16], v[17], v[18], v[19], v[20], v[21], v[22], v[23], v[24], v[25], v[26], v[27],
                v[28], v[29], v[30], v[31], v[32], v[33], v[34], v[35], v[36], v[37], v[38], v[39], v[40], v[41], v[42], v[43], v[44], v[45],
                v[46], v[47]));
    }

    static int[] row(RelationsRecord r) {
        return new int[]{r.getPlayerId(), r.getRelationsWithUser1(), r.getRelationsWithUser2(), r.getRelationsWithUser3(), r.getRelationsWithUser4(),
                r.getRelationsWithUser5(), r.getRelationsWithUser6(), r.getRelationsWithUser7(), r.getRelationsWithUser8(), r.getRelationsWithUser9(),
                r.getRelationsWithUser10(), r.getRelationsWithUser11(), r.getRelationsWithUser12(), r.getRelationsWithUser13(),
                r.getRelationsWithUser14(), r.getRelationsWithUser15(), r.getRelationsWithUser16(), r.getRelationsWithUser17()};
    }

    static int[] row(RelationsOpRecord o) {
        return new int[]{o.getPlayerId(), o.getRelationsCid1(), o.getRelationsCid2(), o.getRelationsCid3(), o.getRelationsCid4(), o.getRelationsCid5(),
                o.getRelationsCid6(), o.getRelationsCid7(), o.getRelationsCid8(), o.getRelationsCid9(), o.getRelationsCid10(), o.getRelationsCid11(),
                o.getRelationsCid12(), o.getRelationsCid13(), o.getRelationsCid14(), o.getRelationsCid15(), o.getRelationsCid16(), o.getRelationsCid17()};
    }

    static int[] row(BlockadeData b) {
        return new int[]{b.getPlayerId(), b.getBlockade1(), b.getBlockade2(), b.getBlockade3(), b.getBlockade4(), b.getBlockade5(), b.getBlockade6(),
                b.getBlockade7(), b.getBlockade8(), b.getBlockade9(), b.getBlockade10(), b.getBlockade11(), b.getBlockade12(), b.getBlockade13(),
                b.getBlockade14(), b.getBlockade15(), b.getBlockade16(), b.getBlockade17()};
    }
}
