package viewmodel

/** The efficiency summary screen's view model: the summary loads of [ReportSummaryViewModel]. */
class EfficiencyViewModel : ReportSummaryViewModel()
