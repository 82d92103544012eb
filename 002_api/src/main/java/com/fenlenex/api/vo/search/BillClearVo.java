package com.fenlenex.api.vo.search;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/**
 * Sent to server-fenlenex as a request body; with no fields of its own, the Jackson annotation lets it
 * be written as an empty JSON object.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class BillClearVo {
}
