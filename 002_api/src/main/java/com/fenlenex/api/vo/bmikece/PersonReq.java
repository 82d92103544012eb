/*
 * Request body carrying a person id and type; Lombok adds a no-argument constructor beside the
 * two-argument one.
 */
package com.fenlenex.api.vo.bmikece;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor

public class PersonReq {
    private String personId;
    private String personType;

    public PersonReq(String personId,String personType){
        this.personId=personId;
        this.personType=personType;
    }
}
