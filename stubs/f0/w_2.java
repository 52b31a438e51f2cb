package f0; public class w_2 {}
