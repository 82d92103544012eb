package com.fenlenex.framework.domain.report;

import lombok.Data;

@Data
public class RakebackPlan {
}
