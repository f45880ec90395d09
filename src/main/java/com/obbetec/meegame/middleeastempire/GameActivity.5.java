package com.obbetec.meegame.middleeastempire;

import android.annotation.SuppressLint;
import android.app.Activity;
import com.obbetec.meegame.middleeastempire.data.GameDatabase;

@SuppressLint("SetTextI18n")
public class GameActivity extends Activity{

    private void goOut(){
        db.close();
        releaseSound();
    }

    private final GameDatabase db;
    /**
     * Slot k holds a relation toward player k, so for example RelationsIDZ5 is the slot for player
     * 5. The Z set holds one loaded row at a time.
     */
    Integer RelationsIDZ1,RelationsIDZ2,RelationsIDZ3,RelationsIDZ4,RelationsIDZ5,RelationsIDZ6,RelationsIDZ7,RelationsIDZ8,RelationsIDZ9,
            RelationsIDZ10,RelationsIDZ11,RelationsIDZ12,RelationsIDZ13,RelationsIDZ14,RelationsIDZ15,RelationsIDZ16,RelationsIDZ17;
    Integer RelationsIDY1,RelationsIDY2,RelationsIDY3,RelationsIDY4,RelationsIDY5,RelationsIDY6,RelationsIDY7,RelationsIDY8,RelationsIDY9,
            RelationsIDY10,RelationsIDY11,RelationsIDY12,RelationsIDY13,RelationsIDY14,RelationsIDY15,RelationsIDY16,RelationsIDY17;
    private Integer RPlayerIDZ;

    // Every other player sets its relation towards PlayerIDB to 7, and PlayerIDB sets 7 towards everyone except PlayerIDA
    final void giveIndependence(int PlayerIDA,int PlayerIDB){
        // Player ids run from 1 to 17. A and B are skipped, so A's row, including its relation to
        // B, is left unchanged.
        for(int i =1; i <= 17; i++){
            if (PlayerIDA != i && PlayerIDB != i){
                // Clearing all slots before each load keeps values from the previous player from
                // carrying over if the load leaves a slot unset.
                RelationsIDZ1 = RelationsIDZ2 = RelationsIDZ3 = RelationsIDZ4= RelationsIDZ5= RelationsIDZ6 = RelationsIDZ7 =
                        RelationsIDZ8= RelationsIDZ9 = RelationsIDZ10 = RelationsIDZ11= RelationsIDZ12= RelationsIDZ13= RelationsIDZ14= RelationsIDZ15=
                                RelationsIDZ16  = RelationsIDZ17 = RPlayerIDZ = 0;
                getPlayerRelationDataZ(i);
                // Only B's slot changes. If PlayerIDB is outside 1..17, no slot changes, but the
                // row is still written back.
                if(PlayerIDB == 1)RelationsIDZ1 = 7;
                else if(PlayerIDB == 2)RelationsIDZ2 = 7;
                else if(PlayerIDB == 3)RelationsIDZ3 = 7;
                else if(PlayerIDB == 4)RelationsIDZ4 = 7;
                else if(PlayerIDB == 5)RelationsIDZ5 = 7;
                else if(PlayerIDB == 6)RelationsIDZ6 = 7;
                else if(PlayerIDB == 7)RelationsIDZ7 = 7;
                else if(PlayerIDB == 8)RelationsIDZ8 = 7;
                else if(PlayerIDB == 9)RelationsIDZ9 = 7;
                else if(PlayerIDB == 10)RelationsIDZ10 = 7;
                else if(PlayerIDB == 11)RelationsIDZ11 = 7;
                else if(PlayerIDB == 12)RelationsIDZ12 = 7;
                else if(PlayerIDB == 13)RelationsIDZ13 = 7;
                else if(PlayerIDB == 14)RelationsIDZ14 = 7;
                else if(PlayerIDB == 15)RelationsIDZ15 = 7;
                else if(PlayerIDB == 16)RelationsIDZ16 = 7;
                else if(PlayerIDB == 17)RelationsIDZ17 = 7;
                updatePlayerDiplomacyZ();
            }
        }
        // Unlike Z, the Y fields are not cleared before this load.
        getPlayerRelationDataY(PlayerIDB);
        // B's own slot and its slot toward A keep their loaded values.
        if(PlayerIDB != 1 && PlayerIDA != 1)RelationsIDY1 = 7;
        if(PlayerIDB != 2 && PlayerIDA != 2)RelationsIDY2 = 7;
        if(PlayerIDB != 3 && PlayerIDA != 3)RelationsIDY3 = 7;
        if(PlayerIDB != 4 && PlayerIDA != 4)RelationsIDY4 = 7;
        if(PlayerIDB != 5 && PlayerIDA != 5)RelationsIDY5 = 7;
        if(PlayerIDB != 6 && PlayerIDA != 6)RelationsIDY6 = 7;
        if(PlayerIDB != 7 && PlayerIDA != 7)RelationsIDY7 = 7;
        if(PlayerIDB != 8 && PlayerIDA != 8)RelationsIDY8 = 7;
        if(PlayerIDB != 9 && PlayerIDA != 9)RelationsIDY9 = 7;
        if(PlayerIDB != 10 && PlayerIDA != 10)RelationsIDY10 = 7;
        if(PlayerIDB != 11 && PlayerIDA != 11)RelationsIDY11 = 7;
        if(PlayerIDB != 12 && PlayerIDA != 12)RelationsIDY12 = 7;
        if(PlayerIDB != 13 && PlayerIDA != 13)RelationsIDY13 = 7;
        if(PlayerIDB != 14 && PlayerIDA != 14)RelationsIDY14 = 7;
        if(PlayerIDB != 15 && PlayerIDA != 15)RelationsIDY15 = 7;
        if(PlayerIDB != 16 && PlayerIDA != 16)RelationsIDY16 = 7;
        if(PlayerIDB != 17 && PlayerIDA != 17)RelationsIDY17 = 7;
        updatePlayerDiplomacyY();
    }
}
