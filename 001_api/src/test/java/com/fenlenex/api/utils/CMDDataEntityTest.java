/*
 * Checks that two frames built by CMDDataEntity.assemble() and joined into one string parse back
 * in turn: the parsing constructor reads the first frame and leaves the remaining text in
 * getSurplusStr(), which is parsed again to get the second.
 */
package com.fenlenex.api.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class CMDDataEntityTest {

    /**
     * Builds an entity through its setters so that assemble() has every field set.
     */
    private static CMDDataEntity entity(String markCmd, String dSort, String dId, String dData) {
        CMDDataEntity entity = new CMDDataEntity();
        entity.setMarkCmd(markCmd);
        entity.setdSort(dSort);
        entity.setdId(dId);
        entity.setdData(dData);
        return entity;
    }

    @Test
    void joinedFramesParseBackInTurn() {
        // The second frame has a longer dSort and dId than the first, so field lengths must
        // survive the round trip.
        String joined = entity("00", "01", "01", "AABB").assemble()
                + entity("10", "0102", "0A0B0C", "CC").assemble();

        CMDDataEntity first = new CMDDataEntity(joined);
        assertEquals("00", first.getMarkCmd());
        assertEquals("01", first.getdSort());
        assertEquals("01", first.getdId());
        assertEquals("AABB", first.getdData());

        CMDDataEntity second = new CMDDataEntity(first.getSurplusStr());
        assertEquals("10", second.getMarkCmd());
        assertEquals("0102", second.getdSort());
        assertEquals("0A0B0C", second.getdId());
        assertEquals("CC", second.getdData());
        // After the last frame nothing is left over.
        assertEquals("", second.getSurplusStr());
    }
}
