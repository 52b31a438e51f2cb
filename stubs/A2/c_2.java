package A2; public class c_2 {}
