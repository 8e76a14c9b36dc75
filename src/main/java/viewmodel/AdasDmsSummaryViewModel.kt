package viewmodel

/** The ADAS/DMS summary screen's view model: the summary loads of [ReportSummaryViewModel]. */
class AdasDmsSummaryViewModel : ReportSummaryViewModel()
